/*
 * Stores light and dark versions of three brand colors as strings and is Parcelable, so it can be
 * passed through a Bundle or Intent. Each getter checks the night-mode bits of the given context's
 * current configuration and parses the matching string into a packed ARGB int. The result
 * therefore follows whichever theme is active at the moment of the call.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

@Parcelize
internal class BrandColorTheme(
    private val primaryColor: String,
    private val secondaryColor: String,
    private val secondaryVariantColor: String,
    private val darkPrimaryColor: String,
    private val darkSecondaryColor: String,
    private val darkSecondaryVariantColor: String,
) : Parcelable {
    @ColorInt
    fun getPrimaryColor(context: Context): Int {
        val configuration = context.resources.configuration
        val uiMode = configuration.uiMode
        // Masking keeps only the night bits, so UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both
        // select the light color.
        val isDarkMode = uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        // Color.parseColor throws IllegalArgumentException if the stored string is not a color
        // format it recognizes.
        return Color.parseColor(if (isDarkMode) darkPrimaryColor else primaryColor)
    }

    @ColorInt
    fun getSecondaryColor(context: Context): Int {
        val configuration = context.resources.configuration
        val uiMode = configuration.uiMode
        val isDarkMode = uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        return Color.parseColor(if (isDarkMode) darkSecondaryColor else secondaryColor)
    }

    @ColorInt
    fun getSecondaryVariantColor(context: Context): Int {
        val configuration = context.resources.configuration
        val uiMode = configuration.uiMode
        val isDarkMode = uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        return Color.parseColor(if (isDarkMode) darkSecondaryVariantColor else secondaryVariantColor)
    }
}
