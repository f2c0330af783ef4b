/*
 * Holds a reward banner's optional type, required description and optional drawable id.
 */
package com.zenvitec.booster.internal.feature.component

import androidx.annotation.DrawableRes

data class RewardBannerComponent(
    val type: String? = null,
    val description: String,
    @DrawableRes
    val imageId: Int? = null,
)
