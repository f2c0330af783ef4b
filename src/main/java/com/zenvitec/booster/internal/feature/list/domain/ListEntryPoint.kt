/*
 * Domain model for one list entry point; the campaign id, deeplink and destination may be null.
 */
package com.zenvitec.booster.internal.feature.list.domain

data class ListEntryPoint(
    val label: String,
    val name: String,
    val iconUrl: String,
    val campaignId: String?,
    val deeplink: String?,
    val destination: String?,
)
