/*
 * The fixed set of campaign kinds a host can ask for, for example OptInMarketing sends
 * opt_in_marketing.
 */
package com.zenvitec.booster.external.campaign

/**
 * value is the campaign-type path segment of the campaign request.
 */
enum class CampaignType(val value: String) {
    Attendance("attendance"),
    Referral("referral"),
    Stamp("stamp"),
    OptInMarketing("opt_in_marketing"),
}
