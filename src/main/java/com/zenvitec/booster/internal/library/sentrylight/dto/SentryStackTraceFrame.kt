/*
 * Describes one stack frame. Only module is required, while filename, function and line number may
 * be absent.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

internal data class SentryStackTraceFrame(
    @SerializedName("filename")
    val filename: String?,
    @SerializedName("module")
    val module: String,
    @SerializedName("function")
    val function: String? = null,
    @SerializedName("lineno")
    val lineno: Int? = null
)
