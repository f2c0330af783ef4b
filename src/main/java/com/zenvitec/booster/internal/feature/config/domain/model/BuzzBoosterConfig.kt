/*
 * Bundles the SDK settings (an enable flag, the auto-swipe interval, plugin switches, pages and
 * brand colors) with a companion default, whose private fallback plugins and colors are declared
 * before it so they are already set when it is built.
 */
package com.zenvitec.booster.internal.feature.config.domain.model

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.page.domain.Page

internal data class BuzzBoosterConfig(
    val sdkEnable: Boolean,
    val autoSwipeIntervalMillis: Long,
    val plugins: Plugins,
    val pages: List<Page>,
    val brandColorTheme: BrandColorTheme,
) {
    companion object {
        /**
         * Hex "#RRGGBB" strings. The dark colors repeat the light primary, secondary and
         * secondary variant colors.
         */
        private val defaultBrandColorTheme = BrandColorTheme(
            primaryColor = "#875DF8",
            secondaryColor = "#633BCC",
            secondaryVariantColor = "#F1ECFF",
            darkPrimaryColor = "#875DF8",
            darkSecondaryColor = "#633BCC",
            darkSecondaryVariantColor = "#F1ECFF",
        )
        /**
         * Every plugin switch is off, and externalPoint is the Disabled object, so no entry
         * message, button text or landing URL exists by default.
         */
        private val defaultPlugins = Plugins(
            point = false,
            externalPoint = ExternalPointPlugin.Disabled,
            isGifticonEnabled = false,
            isCouponEnabled = false,
            isTicketEnabled = false,
        )
        /**
         * Enabled, swiping every 3_000 ms (3 seconds), with no pages.
         */
        val default = BuzzBoosterConfig(
            sdkEnable = true,
            autoSwipeIntervalMillis = 3_000L,
            plugins = defaultPlugins,
            pages = emptyList(),
            brandColorTheme = defaultBrandColorTheme,
        )
    }
}
