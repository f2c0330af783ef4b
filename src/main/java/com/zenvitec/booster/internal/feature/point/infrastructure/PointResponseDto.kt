/*
 * Holds the point balance JSON as Gson reads it and copies it field for field into the domain
 * Point, with the point_unit key becoming unit.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.Point
import com.google.gson.annotations.SerializedName

internal data class PointResponseDto(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("point_unit")
    val unit: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("icon_url")
    val iconUrl: String
) {
    fun toModel(): Point {
        return Point(
            amount = this.amount,
            unit = this.unit,
            description = this.description,
            iconUrl = this.iconUrl
        )
    }
}
