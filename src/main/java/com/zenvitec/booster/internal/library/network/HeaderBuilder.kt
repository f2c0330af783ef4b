/*
 * Builds the HTTP header map that describes the app, device, SDK and locale, together with the
 * user's current authorization. On the first call the static headers are computed once and cached.
 * Each getHeaders call then copies that cached map and adds an Authorization entry freshly read
 * from AuthorizationTokenManager, so a token change shows up at once without rebuilding the cache.
 * Locale, timezone and app version are never recomputed, so they keep the values from the first
 * call.
 */
package com.zenvitec.booster.internal.library.network

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager
import com.zenvitec.booster.internal.library.network.di.UnitId
import com.zenvitec.lib.header.UuidUtil
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

/**
 * Builder to provide headers for API request.
 */
class HeaderBuilder(
    private val sdkVersionName: String,
    private val sdkBuildNumber: Int,
    @param:UnitId private val unitId: String?,
    private val authorizationTokenManager: AuthorizationTokenManager,
) {
    /**
     * Keys of the headers sent with API requests.
     */
    enum class HeaderKey(
        private val value: String,
    ) {
        /**
         * The value is "Bearer <token>", or an empty string when no token is stored.
         */
        Authorization("Authorization"),
        BuzzUUID("Buzz-UUID"),
        AppName("app_name"),
        AppVersion("app_version"),
        AppVersionCode("app_version_code"),
        OsVersion("os_version"),
        SdkVersion("BuzzBooster-SDK-Version"),
        SdkBuildNumber("BuzzBooster-SDK-Build-Number"),
        Timezone("timezone"),
        UnitId("unitId"),
        Locale("locale"),
        ;

        /**
         * Returns the wire name, so HeaderKey.BuzzUUID.toString() gives "Buzz-UUID"; these strings
         * are used as the map keys.
         */
        override fun toString(): String = value
    }

    /**
     * Cached headers shared by all requests.
     */
    private var headersCache: Map<String, String>? = null

    /**
     * Builds the headers used in all network requests, cached after the first call.
     */
    @SuppressLint("HardwareIds")
    private fun buildHeaders(context: Context): Map<String, String> {
        // The field is copied to a local so the null check and the return use the same reference.
        val cached = headersCache
        if (cached != null) {
            return cached
        }

        val headers =
            hashMapOf(
                HeaderKey.BuzzUUID.toString() to UuidUtil.getUuid(context),
                HeaderKey.AppName.toString() to getAppName(context),
                HeaderKey.AppVersion.toString() to getAppVersion(context),
                HeaderKey.AppVersionCode.toString() to getAppVersionCode(context),
                HeaderKey.OsVersion.toString() to Build.VERSION.SDK_INT.toString(),
                HeaderKey.SdkVersion.toString() to sdkVersionName,
                HeaderKey.SdkBuildNumber.toString() to sdkBuildNumber.toString(),
                HeaderKey.Timezone.toString() to getTimezone(),
            )
        // The unitId header is present only when a unit id was injected; otherwise the key is
        // absent rather than empty.
        unitId?.let {
            headers[HeaderKey.UnitId.toString()] = it
        }
        headers.put(HeaderKey.Locale.toString(), getLocale())

        // The cached map never holds Authorization, because getAuthorizedHeaders adds that entry
        // to a copy.
        headersCache = headers
        return headers
    }

    /**
     * Get required authorized headers
     */
    private fun getAuthorizedHeaders(context: Context): Map<String, String> {
        // Copies the cache so that adding Authorization does not change the shared map.
        val headers = HashMap(buildHeaders(context))
        // When no token is stored, the header is still sent, with an empty value.
        headers[HeaderKey.Authorization.toString()] = authorizationTokenManager.getAuthorization()
        return headers
    }

    private fun getAppName(context: Context): String = context.packageName

    private fun getAppVersion(context: Context): String {
        val packageName = context.packageName
        val packageInfo: PackageInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the PackageInfoFlags overload, and older releases use the
                // int-flag form.
                context.packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L))
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(packageName, 0)
            }
        // versionName can be null, and it is sent as an empty string in that case.
        return packageInfo.versionName ?: ""
    }

    private fun getAppVersionCode(context: Context): String {
        val packageName = context.packageName
        val packageInfo: PackageInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L))
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(packageName, 0)
            }
        // From API 28, longVersionCode is used, which also includes versionCodeMajor in its upper
        // 32 bits.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return packageInfo.longVersionCode.toString()
        }
        @Suppress("DEPRECATION")
        return packageInfo.versionCode.toString()
    }

    /**
     * Joins language and country, giving "en-US"; a locale with no country gives "en-".
     */
    private fun getLocale() = "${Locale.getDefault().language}-${Locale.getDefault().country}"

    private fun getTimezone() = TimeZone.getDefault().id

    /**
     * Public entry point: the cached base headers plus the current Authorization value.
     */
    fun getHeaders(context: Context): Map<String, String> = getAuthorizedHeaders(context)
}
