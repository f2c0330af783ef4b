/*
 * Gson shape of one page entry in the config response; the mapper's toPage turns it into a Page.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal data class PageResponseDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("destination_type")
    val destinationType: String,
    @SerializedName("destination")
    val destination: String,
)
