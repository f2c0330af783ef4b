package com.zenvitec.booster.internal.library.ui

import android.graphics.Rect
import android.view.View

/**
 * True only when the whole measured size is on screen; a hidden or partly clipped view gives
 * false.
 */
internal fun View.isViewFullyVisible(): Boolean {
    val r = Rect()
    val isVisible = getGlobalVisibleRect(r)
    return isVisible && r.height() >= measuredHeight && r.width() >= measuredWidth
}
