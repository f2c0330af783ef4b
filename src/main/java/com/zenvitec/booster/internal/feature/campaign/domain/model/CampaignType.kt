/*
 * Models each campaign kind as a sealed subtype that carries its component, so a when over
 * CampaignType can list every case without an else. Each subtype passes a name string up to the
 * base.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

internal sealed class CampaignType(open val name: String) {
    data class Attendance(val component: AttendanceCampaignComponent) : CampaignType("attendance")
    data class AttendanceV2(val component: AttendanceCampaignComponentV2) :
        CampaignType("attendance_v2")

    data class Referral(val component: ReferralCampaignComponent) : CampaignType("referral")
    data class Stamp(val component: StampCampaignComponent) : CampaignType("stamp")
    data class OptInMarketing(val component: OptInMarketingCampaignComponent) :
        CampaignType("opt_in_marketing")

    /**
     * The name comes from the enum, so ScratchLottery gives the name "scratch_lottery".
     */
    data class Modular(
        val modularCampaignType: ModularCampaignType,
        val component: ModularPageComponent
    ) : CampaignType(modularCampaignType.value)

    data class Result(val component: CampaignResultComponent) : CampaignType("result")
    object Unknown : CampaignType("unknown")
    /**
     * Keeps the raw type in the name, so "stamp" becomes "deprecated(stamp)".
     */
    data class Deprecated(val type: String) : CampaignType("deprecated($type)")

    enum class ModularCampaignType(val value: String) {
        Roulette("roulette"),
        ScratchLottery("scratch_lottery"),
        Web("web"),
        Unspecified("unspecified")
    }
}
