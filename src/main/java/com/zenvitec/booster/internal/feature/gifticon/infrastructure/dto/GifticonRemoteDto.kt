/*
 * Gson maps one gifticon's JSON fields onto these properties by serialized name, and only imageUrl
 * may be null or absent; GifticonMapper turns each one into a Gifticon.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal data class GifticonRemoteDto(
    @SerializedName("id") val id: String,
    @SerializedName("tag_text") val tagText: String,
    @SerializedName("title") val title: String,
    @SerializedName("date") val date: String,
    @SerializedName("state") val state: String,
    @SerializedName("image_url") val imageUrl: String?
)
