/*
 * Recolors a view's existing background, either by changing its color or by applying a color
 * filter. changeBackgroundColor resolves a color resource and applies it according to the
 * drawable's type, and leaves other types untouched. changeBackgroundTint sets an SRC filter
 * instead, using the blend-mode API on Android Q and later and PorterDuff before that.
 */
package com.zenvitec.booster.internal.library.ui

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ViewUtil {
    fun changeBackgroundColor(view: View, @ColorRes colorRes: Int) {
        when (val drawable = view.background) {
            is ShapeDrawable -> {
                drawable.paint.color = ContextCompat.getColor(view.context, colorRes)
            }
            is GradientDrawable -> {
                // mutate gives this view its own drawable state, so the new color does not reach
                // other views that share the same constant state.
                view.background = (drawable.mutate() as GradientDrawable).apply {
                    setColor(ContextCompat.getColor(view.context, colorRes))
                }
            }
            is ColorDrawable -> {
                drawable.color = ContextCompat.getColor(view.context, colorRes)
            }
        }
    }

    fun changeBackgroundTint(view: View, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // SRC mode replaces each painted pixel's color with the given color, so the drawable's
            // shape is kept but not its original colors.
            view.background.colorFilter = BlendModeColorFilter(color, BlendMode.SRC)
        } else {
            view.background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC)
        }
    }
}
