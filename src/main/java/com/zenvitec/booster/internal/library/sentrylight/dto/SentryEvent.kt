/*
 * Models one Sentry event as Gson serializes it, under the @SerializedName keys. Defaults supply a
 * random dashless UUID as event id, the java platform, a timestamp, fatal level and a release tag.
 * The secondary constructor maps app-side inputs onto the primary one.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.zenvitec.booster.BuildConfig
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * @suppress
 */
internal data class SentryEvent(
    @SerializedName("event_id")
    val eventId: String = UUID.randomUUID().toString().replace("-", ""),
    @SerializedName("platform")
    val platform: String = "java",
    @SerializedName("environment")
    val environment: String,
    @SerializedName("timestamp")
    val timestamp: String = synchronized(dateFormat) { dateFormat.format(Date(System.currentTimeMillis())) },
    @SerializedName("message")
    val message: SentryMessage,
    @SerializedName("culprit")
    val culprit: String?,
    @SerializedName("user")
    val user: SentryUser,
    @SerializedName("level")
    val level: String = SentryEventLevel.FATAL.value,
    @SerializedName("tags")
    val tags: JsonObject,
    @SerializedName("exception")
    val exception: SentryException,
    @SerializedName("release")
    val release: String = "com.examplevendor.example-sdk@${BuildConfig.VERSION_NAME}",
) {
    // Chooses app-development or production from the debug flag and uses the same message text for
    // both message and culprit. It converts the throwable's cause chain through
    // SentryException.of. The event id, timestamp, platform and release keep their defaults.
    constructor(
        isAppDebug: Boolean,
        message: String?,
        userId: String?,
        level: SentryEventLevel,
        tags: JsonObject,
        throwable: Throwable,
    ) : this(
        environment = if (isAppDebug) {
            "app-development"
        } else {
            "production"
        },
        message = SentryMessage(message),
        culprit = message,
        user = SentryUser(userId),
        level = level.value,
        tags = tags,
        exception = SentryException.of(throwable),
    )

    companion object {
        // Formats in GMT to whole seconds, with no milliseconds or zone suffix. Shared, so each use
        // holds its lock.
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
            // For example, a device clock reading 14:05:09 in UTC+2 is written as 12:05:09, so
            // events from different zones line up.
            timeZone = TimeZone.getTimeZone("GMT")
        }
    }
}
