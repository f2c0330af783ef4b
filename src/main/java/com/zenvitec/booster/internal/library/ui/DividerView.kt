/*
 * Paints a plain view entirely in the bst_border_subtle colour; its size and orientation come only
 * from its host's layout params.
 */
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R

internal class DividerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.bst_border_subtle))
    }
}
