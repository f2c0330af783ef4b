package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.library.date.toDateWithoutTimezone
import com.google.gson.annotations.SerializedName

/**
 * The JSON "description" key is read into body, so the model's description comes from the server's
 * description field.
 */
internal data class PointRedemptionHistoryResponseDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("point_amount")
    val pointAmount: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val body: String
) {
    /**
     * pointAmount becomes the model's pointAmount, and the date string is converted with
     * toDateWithoutTimezone at this point.
     */
    fun toModel(): PointRedemptionHistory {
        return PointRedemptionHistory(
            id = this.id,
            title = this.title,
            description = this.body,
            date = this.date.toDateWithoutTimezone(),
            pointAmount = this.pointAmount
        )
    }
}
