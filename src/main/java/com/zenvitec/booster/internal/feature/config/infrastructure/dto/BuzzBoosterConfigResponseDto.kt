/*
 * Holds the configuration as Gson parses it from the server response. Each @SerializedName maps a
 * JSON key to its Kotlin property, such as "entries" to pages and "color" to brandColorTheme.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal data class BuzzBoosterConfigResponseDto(
    @SerializedName("sdk_enable")
    val sdkEnable: Boolean,
    @SerializedName("color")
    val brandColorTheme: BrandColorThemeDto,
    @SerializedName("auto_swipe_interval")
    val autoSwipeInterval: Long,
    @SerializedName("plugins")
    val plugins: PluginsDto,
    @SerializedName("entries")
    val pages: List<PageResponseDTO>,
)
