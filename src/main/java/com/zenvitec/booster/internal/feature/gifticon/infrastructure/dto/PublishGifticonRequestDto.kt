/*
 * Gson request body that names the gifticon to publish by its id.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto

import com.google.gson.annotations.SerializedName

data class PublishGifticonRequestDto(@SerializedName("gifticon_id") val gifticonId: String)
