/*
 * Converts a BuzzBoosterConfig domain model into a local DTO and back again. Each nested DTO has a
 * secondary constructor or factory that takes the matching domain value, and a toModel that
 * rebuilds that value. Conversion therefore runs from the outer constructor down through plugins,
 * the external point plugin and each page, and toModel follows the same path in reverse. The
 * external point plugin's Enabled/Disabled variants are flattened into a boolean flag plus three
 * strings.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.model.Plugins
import com.zenvitec.booster.internal.feature.page.domain.Page

internal data class BuzzBoosterConfigLocalDto(
    val sdkEnable: Boolean,
    val autoSwipeIntervalMillis: Long,
    val brandColorTheme: BrandColorTheme,
    val plugins: PluginsLocalDto,
    val pages: List<PageLocalDto>,
) {
    /**
     * Builds the DTO from the domain model by delegating nested values to their own DTO
     * constructors; map keeps the pages in their original order.
     */
    constructor(buzzBoosterConfig: BuzzBoosterConfig) : this(
        sdkEnable = buzzBoosterConfig.sdkEnable,
        autoSwipeIntervalMillis = buzzBoosterConfig.autoSwipeIntervalMillis,
        brandColorTheme = buzzBoosterConfig.brandColorTheme,
        plugins = PluginsLocalDto(buzzBoosterConfig.plugins),
        pages = buzzBoosterConfig.pages.map { PageLocalDto(it) },
    )

    /**
     * Reverses the secondary constructor, so toModel on a DTO built from a config rebuilds that
     * config's plugins, pages, swipe interval and theme field by field.
     */
    fun toModel() =
        BuzzBoosterConfig(
            sdkEnable = sdkEnable,
            autoSwipeIntervalMillis = autoSwipeIntervalMillis,
            plugins = plugins.toModel(),
            pages = pages.map { it.toModel() },
            brandColorTheme = brandColorTheme,
        )

    data class PluginsLocalDto(
        val point: Boolean,
        val externalPoint: ExternalPointPluginLocalDto,
        val isGifticonEnabled: Boolean,
        val isCouponEnabled: Boolean,
        val isTicketEnabled: Boolean,
    ) {
        // Only the externalPoint field needs real conversion, through
        // ExternalPointPluginLocalDto.of. The Boolean flags are copied as they are.
        constructor(plugins: Plugins) : this(
            point = plugins.point,
            externalPoint = ExternalPointPluginLocalDto.of(plugins.externalPoint),
            isGifticonEnabled = plugins.isGifticonEnabled,
            isCouponEnabled = plugins.isCouponEnabled,
            isTicketEnabled = plugins.isTicketEnabled,
        )

        fun toModel() = Plugins(
            point = point,
            externalPoint = externalPoint.toModel(),
            isGifticonEnabled = isGifticonEnabled,
            isCouponEnabled = isCouponEnabled,
            isTicketEnabled = isTicketEnabled,
        )
    }

    data class PageLocalDto(
        val id: String,
        val destination: Page.Destination,
    ) {
        constructor(page: Page) : this(
            id = page.id,
            destination = page.destination,
        )

        fun toModel() = Page(id, destination)
    }

    data class ExternalPointPluginLocalDto(
        val isEnabled: Boolean,
        val entryViewMessage: String,
        val exchangeButtonText: String,
        val landingUrl: String,
    ) {

        /**
         * Only isEnabled picks the variant. When it is false the three strings are never read, so
         * any stored text is dropped and the result is the Disabled object.
         */
        fun toModel(): ExternalPointPlugin = if (isEnabled) {
            ExternalPointPlugin.Enabled(
                entryViewMessage = entryViewMessage,
                exchangeButtonText = exchangeButtonText,
                landingUrl = landingUrl,
            )
        } else {
            ExternalPointPlugin.Disabled
        }

        companion object {
            /**
             * Any value that is not ExternalPointPlugin.Enabled is stored with isEnabled false.
             * For example, of(Disabled) gives isEnabled=false, and toModel() on that gives
             * Disabled again, so the round trip holds.
             */
            fun of(entity: ExternalPointPlugin) = if (entity is ExternalPointPlugin.Enabled) {
                ExternalPointPluginLocalDto(
                    isEnabled = true,
                    entryViewMessage = entity.entryViewMessage,
                    exchangeButtonText = entity.exchangeButtonText,
                    landingUrl = entity.landingUrl,
                )
            } else {
                // These strings are only filler, because toModel ignores them whenever isEnabled
                // is false.
                ExternalPointPluginLocalDto(
                    isEnabled = false,
                    entryViewMessage = "",
                    exchangeButtonText = "",
                    landingUrl = "",
                )
            }
        }
    }
}
