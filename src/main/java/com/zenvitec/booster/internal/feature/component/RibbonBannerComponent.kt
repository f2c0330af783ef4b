/*
 * Describes a ribbon banner by its placement, title, button text, optional campaign id,
 * destination and deeplink, and a Type value.
 */
package com.zenvitec.booster.internal.feature.component

data class RibbonBannerComponent(
    val position: Position,
    val title: String,
    val buttonText: String,
    val campaignId: String?,
    val destination: String?,
    val deeplink: String?,
    val type: Type,
) {
    /**
     * Each position carries a location string, and BOTTOM_OF_KEY_VISUAL_IMAGE maps to "bottom".
     */
    enum class Position(val location: String) {
        TOP("top"),
        BOTTOM_OF_KEY_VISUAL_IMAGE("bottom"),
        UNKNOWN("unknown")
    }

    enum class Type {
        BANNER_EMPHASIS,
        BUTTON_EMPHASIS,
        UNKNOWN
    }
}
