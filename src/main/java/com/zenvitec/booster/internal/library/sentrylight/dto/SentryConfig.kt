package com.zenvitec.booster.internal.library.sentrylight.dto

/**
 * @suppress
 */
internal data class SentryConfig(
    val sentryKey: String,
    val host: String,
    val projectId: String,
)
