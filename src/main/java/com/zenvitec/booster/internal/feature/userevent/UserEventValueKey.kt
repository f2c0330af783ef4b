package com.zenvitec.booster.internal.feature.userevent

/**
 * value is the key of the event value in the UserEvent and the BI event.
 */
enum class UserEventValueKey(val value: String) {
    CAMPAIGN_ENTRY_POINT_NAME("bb_campaign_entry_point_name"),
    INDEX("bb_index"),
    LOCATION("bb_location"),
    PAGE_NAME("bb_page_name"),
    REWARD_TAB_ITEM_NAME("bb_reward_tab_item_name"),
    TARGET("bb_target"),
}
