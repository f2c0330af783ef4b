/*
 * Builds the error tracker once per root component. It checks whether the host app is debuggable,
 * initialises SentryLight with that flag, and attaches tags for the SDK build, the host app and
 * the device. getVersionName reads the host's version name with the PackageManager call suited to
 * the API level and yields an empty string on failure.
 */
package com.zenvitec.booster.internal.di

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import com.zenvitec.booster.BuildConfig
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import dagger.Module
import dagger.Provides

@Module
internal class ErrorTrackerModule {
    companion object {

        @BuzzBoosterScope
        @Provides
        fun provideErrorTracker(context: Context): SentryLight {
            // Kotlin's infix and binds tighter than !=, so the flags are masked with
            // FLAG_DEBUGGABLE first, and any nonzero result means the bit is set.
            val isDebugApp = 0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
            val sentry = SentryLight.init(
                "https://SENTRY_PUBLIC_KEY@SENTRY_ORG_ID.ingest.sentry.io/SENTRY_PROJECT_ID",
                isDebugApp
            )
            // Tags are added once here, so every event the returned tracker reports carries the
            // same SDK, app and device values.
            sentry.addTag("sdk.name", BuildConfig.SDK_NAME)
            sentry.addTag("sdk.version", BuildConfig.VERSION_NAME)
            sentry.addTag("sdk.code", BuildConfig.VERSION_CODE.toString())
            sentry.addTag("sdk.build_type", BuildConfig.BUILD_TYPE)
            sentry.addTag("app.application_id", context.packageName)
            sentry.addTag("app.version", getVersionName(context))
            sentry.addTag("device.manufacturer", Build.MANUFACTURER)
            sentry.addTag("device.model", Build.MODEL)
            sentry.addTag("device.os_version", Build.VERSION.SDK_INT.toString())
            return sentry
        }

        private fun getVersionName(context: Context): String {
            // Any exception, such as the package not being found, yields an empty string instead
            // of making provideErrorTracker fail.
            return try {
                // Android 13 (TIRAMISU) added the PackageInfoFlags overload and deprecated the int
                // one, which is why the call branches on SDK_INT.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    ).versionName
                } else {
                    // Older devices lack the PackageInfoFlags overload, so the deprecated int form
                    // is still needed here.
                    @Suppress("DEPRECATION")
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                }
            } catch (e: Exception) {
                ""
            }
        }
    }
}
