/*
 * Holds the single id field that Gson reads from the JSON reply.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

internal data class SentryStoreResponse(
    @SerializedName("id")
    val id: String
)
