/*
 * Reports whether a view's global visible rectangle covers at least its full measured width and
 * height.
 */
package com.zenvitec.booster.internal.library.ui

import android.graphics.Rect
import android.view.View

internal fun View.isViewFullyVisible(): Boolean {
    val visibleRect = Rect()
    val isVisible = getGlobalVisibleRect(visibleRect)
    return isVisible && visibleRect.height() >= measuredHeight && visibleRect.width() >= measuredWidth
}
