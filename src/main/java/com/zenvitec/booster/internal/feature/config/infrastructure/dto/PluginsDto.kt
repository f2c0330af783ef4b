/*
 * Gson shape of the config response's plugin switches. The mapper's toModel copies the flags into
 * Plugins and turns the nested external point block into an enabled or disabled plugin.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal data class PluginsDto(
    @SerializedName("pointsystem")
    val point: Boolean = false,
    @SerializedName("naverpay")
    val externalPoint: ExternalPointDto,
    @SerializedName("gifticon")
    val isGifticonEnabled: Boolean = false,
    @SerializedName("coupon")
    val isCouponEnabled: Boolean = false,
    @SerializedName("ticket")
    val isTicketEnabled: Boolean = false
) {
    /**
     * The message, button text and URL reach the domain model only when isEnabled is true;
     * otherwise they are dropped.
     */
    data class ExternalPointDto(
        @SerializedName("is_enabled")
        val isEnabled: Boolean,
        @SerializedName("entry_view_message")
        val entryViewMessage: String,
        @SerializedName("exchange_text")
        val exchangeButtonText: String,
        @SerializedName("landing_url")
        val landingUrl: String
    )
}
