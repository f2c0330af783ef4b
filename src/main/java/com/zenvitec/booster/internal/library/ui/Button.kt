/*
 * Renders a centred, clickable text label on a rounded background with overlay text colour, and
 * briefly dims itself when a touch is released. Colour changes filter the existing background
 * drawable instead of replacing it, so the rounded shape stays.
 */
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.animation.AlphaAnimation
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R

internal class Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * Fades to 80% opacity over 200 ms; with no fill-after set, the view returns to full opacity
     * when the animation ends.
     */
    private val pressAnimation = AlphaAnimation(
        1.0f,
        0.8f
    ).apply {
        duration = 200
    }

    init {
        setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
        background = ContextCompat.getDrawable(
            context,
            R.drawable.bst_shape_rounded_rectangle_8dp
        )
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
    }

    override fun setBackgroundColor(@ColorInt color: Int) {
        // Relies on the background set in init; BlendModeColorFilter exists from API 29, and older
        // releases use the PorterDuff equivalent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            background.colorFilter = BlendModeColorFilter(color, BlendMode.SRC)
        } else {
            background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            if (it.action == MotionEvent.ACTION_UP && isClickable) {
                // The event is still passed on below, so the fade never replaces click handling.
                startAnimation(pressAnimation)
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
