/*
 * Resolves the small notification icon by looking up a drawable by name in the app's own package,
 * and falls back to the application icon.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure

import android.content.Context
import androidx.annotation.DrawableRes
import javax.inject.Inject

internal class NotificationSmallIconFactory @Inject constructor(private val context: Context) {

    @DrawableRes
    fun create(): Int {
        // getIdentifier returns 0 when no drawable with that name exists, and that 0 triggers the
        // fallback below.
        var iconSmallResId = context.resources.getIdentifier(
            RESOURCE_NAME, "drawable", context.packageName
        )

        // Fall back to the app icon when no dedicated small icon is bundled
        if (iconSmallResId == 0) {
            iconSmallResId = context.applicationInfo.icon
        }

        return iconSmallResId
    }

    companion object {
        private const val RESOURCE_NAME = "com_booster_notification_small_icon"
    }
}
