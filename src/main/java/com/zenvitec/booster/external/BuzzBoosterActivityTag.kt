/*
 * Serializable, so a tag can be put into an Intent or Bundle extra, and each value names one kind
 * of SDK screen.
 */
package com.zenvitec.booster.external

import java.io.Serializable

/**
 * Names the SDK's activities; BuzzBooster.finishActivity sends one to close the open activities
 * that carry it.
 */
enum class BuzzBoosterActivityTag : Serializable {
    HOME,
    CAMPAIGN,
    REFERRAL,
    ERROR,
    EXTERNAL_POINT_EXCHANGE,
    GIFTICON,
    GIFTICON_LIST,
    IN_APP_MESSAGE,
    POINT_REDEMPTION_HISTORY,
}
