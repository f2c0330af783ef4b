/*
 * One point redemption entry, returned page by page by PointRepository.
 */
package com.zenvitec.booster.internal.feature.point.domain

import java.util.Date

internal data class PointRedemptionHistory(
    val id: Int,
    val title: String,
    val description: String,
    val date: Date,
    val pointAmount: Int
)
