/*
 * Display data for one banner; all eight fields are non-null Strings, so consumers need no null
 * checks.
 */
package com.zenvitec.booster.internal.feature.banner.domain.model

internal data class Banner(
    val campaignId: String,
    val deeplink: String,
    val destination: String,
    val subText: String,
    val titleFirstText: String,
    val titleSecondText: String,
    val imageUrl: String,
    val backgroundColor: String,
)
