/*
 * Holds the two text pieces that a Calendar carries as its calendarDescription.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

internal data class CalendarDescription(
    val leadingText: String,
    val trailingText: String,
)
