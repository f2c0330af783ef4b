/*
 * Carries an optional user id, mapped to the JSON key id.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

internal data class SentryUser(
    @SerializedName("id")
    val id: String? = null
)
