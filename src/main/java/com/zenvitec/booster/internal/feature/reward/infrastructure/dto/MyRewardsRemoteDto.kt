/*
 * Maps a reward response, whose JSON keys are bound by Gson's SerializedName, onto the domain
 * MyRewards model.
 */
package com.zenvitec.booster.internal.feature.reward.infrastructure.dto

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.google.gson.annotations.SerializedName

data class MyRewardsRemoteDto(
        @SerializedName("point") val point: Int,
        @SerializedName("ticket") val ticket: Int,
        @SerializedName("gifticon") val gifticon: Int,
        @SerializedName("coupon") val coupon: Int) {
    /**
     * Copies each singular-named field into its plural-named counterpart unchanged.
     */
    fun toModel(): MyRewards {
        return MyRewards(points = point,
                tickets = ticket,
                gifticons = gifticon,
                coupons = coupon)
    }
}
