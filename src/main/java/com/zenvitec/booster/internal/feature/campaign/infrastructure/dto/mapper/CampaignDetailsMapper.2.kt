package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper

/**
 * An empty string comes back unchanged, so this never throws; "abc" becomes "bc".
 */
internal fun String.removeFirstCharacter(): String = if (isEmpty()) {
    this
} else {
    substring(1, length)
}
