/*
 * Groups the plugin switches; the external point plugin carries its settings only when Enabled.
 */
package com.zenvitec.booster.internal.feature.config.domain.model

internal data class Plugins(
    val point: Boolean,
    val externalPoint: ExternalPointPlugin,
    val isGifticonEnabled: Boolean,
    val isCouponEnabled: Boolean,
    val isTicketEnabled: Boolean,
)
