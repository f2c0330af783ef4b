/*
 * Converts the Gson config response into the domain BuzzBoosterConfig. toModel is the entry point
 * and reads the response in one pass. It copies the top-level values and builds Plugins from the
 * flags. It hands the external point block and each page entry to private helpers. Missing dark
 * theme colors are filled in from their light counterparts.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto.mapper

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.model.Plugins
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.BuzzBoosterConfigResponseDto
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.PageResponseDTO
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.PluginsDto
import com.zenvitec.booster.internal.feature.page.domain.Page

/**
 * Plugins is built by position, so the argument order must match its constructor: point, external
 * point, gifticon, coupon, ticket. Pages keep the response order.
 */
internal fun BuzzBoosterConfigResponseDto.toModel(): BuzzBoosterConfig =
    BuzzBoosterConfig(
        sdkEnable = sdkEnable,
        autoSwipeIntervalMillis = autoSwipeInterval,
        plugins = Plugins(
            plugins.point,
            plugins.externalPoint.toExternalPointPlugin(),
            plugins.isGifticonEnabled,
            plugins.isCouponEnabled,
            plugins.isTicketEnabled,
        ),
        pages = pages.map { it.toPage() },
        brandColorTheme = brandColorTheme.run {
            // Each dark color is nullable and falls back to its light color. For example, a null
            // darkPrimary makes darkPrimaryColor equal to primary.
            BrandColorTheme(
                primaryColor = primary,
                secondaryColor = secondary,
                secondaryVariantColor = secondaryVariant,
                darkPrimaryColor = darkPrimary ?: primary,
                darkSecondaryColor = darkSecondary ?: secondary,
                darkSecondaryVariantColor = darkSecondaryVariant ?: secondaryVariant,
            )
        }
    )

/**
 * A disabled block maps to the single Disabled object, whatever text it carries.
 */
private fun PluginsDto.ExternalPointDto.toExternalPointPlugin(): ExternalPointPlugin =
    if (isEnabled) {
        ExternalPointPlugin.Enabled(
            entryViewMessage = entryViewMessage,
            exchangeButtonText = exchangeButtonText,
            landingUrl = landingUrl,
        )
    } else {
        ExternalPointPlugin.Disabled
    }

private fun PageResponseDTO.toPage(): Page {

    // Matching is exact and case-sensitive. "campaign" treats destination as a campaign id and
    // "deeplink" treats it as a URL. Any other type, such as "Campaign", becomes Unknown and drops
    // the destination string.
    val destination = when (destinationType) {
        "campaign" -> Page.Destination.Campaign(campaignId = destination)
        "deeplink" -> Page.Destination.DeepLink(url = destination)
        else -> Page.Destination.Unknown
    }

    return Page(
        id = id,
        destination = destination,
    )
}
