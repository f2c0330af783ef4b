/*
 * Point balance with its unit, description and icon URL.
 */
package com.zenvitec.booster.internal.feature.point.domain

internal data class Point(
    val amount: Int,
    val unit: String,
    val description: String,
    val iconUrl: String
) {
    companion object {
        /**
         * Fallback unit that FetchPointUnit returns when the repository lookup fails.
         */
        internal const val DEFAULT_POINT_UNIT = ""
    }
}
