package com.zenvitec.booster.internal.feature.reward.domain.model

/**
 * Badge text of a reward count: counts above 99 show as "99+".
 */
internal fun Int.toShortString(): String = if (this > 99) "99+" else toString()
