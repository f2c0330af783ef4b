package com.zenvitec.booster.internal.feature.user.domain

/**
 * Event-value keys the SDK adds to the user profile event beside the host's own properties.
 */
internal enum class SetUserProfileEventValuesKey(val key: String) {
    OPT_IN_MARKETING("bb_opt_in_marketing"),
}
