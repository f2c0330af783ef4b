/*
 * Groups named integer opacity constants under one object.
 */
package com.zenvitec.booster.internal.library.ui

internal object Opacity {
    const val PERCENT_15: Int = 0x26FFFFFF
    const val PERCENT_30: Int = 0x4DFFFFFF
    const val PERCENT_60: Long = 0x99FFFFFF
}
