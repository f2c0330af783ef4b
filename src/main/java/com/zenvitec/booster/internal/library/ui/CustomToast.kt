/*
 * Shows a short, centred Snackbar whose default content is swapped for a custom toast layout with
 * a message and an optional tinted background. The parent is held weakly, so a toast that outlives
 * its screen does not keep the views alive. Every show call does nothing once the parent is gone.
 */
package com.zenvitec.booster.internal.library.ui

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zenvitec.booster.databinding.BstToastBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference

internal class CustomToast(parent: ViewGroup) {
    companion object {
        /**
         * ANDed with a colour, this keeps the RGB bits and caps alpha at 0x8C: opaque 0xFFFF0000
         * becomes 0x8CFF0000.
         */
        const val OPACITY_55: Long = 0x8CFFFFFF
    }
    private val viewRef: WeakReference<ViewGroup> = WeakReference(parent)

    private fun showSnackbar(message: String, @ColorInt color: Int?) {
        viewRef.get()?.let {
            val binding = BstToastBinding.inflate(LayoutInflater.from(it.context), null, false)
            binding.snackBarText.text = message

            if (color != null) {
                binding.snackBarParent.setBackgroundColor(color)
            }

            // The empty text is never shown, because the default views are removed below and
            // replaced by the custom layout.
            val snackbar = Snackbar.make(it, "", Snackbar.LENGTH_SHORT)

            (snackbar.view as Snackbar.SnackbarLayout).apply {
                // Remove snackbar default layout
                removeAllViews()

                // Setup background
                setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))

                // Setup snackbar layout
                addView(binding.root, 0)
            }

            (snackbar.view.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER

            snackbar.show()
        }
    }

    fun show(toastComponent: ToastComponent) {
        // parseColor throws IllegalArgumentException on a malformed colour string.
        showSnackbar(toastComponent.text, Color.parseColor(toastComponent.color) and OPACITY_55.toInt())
    }

    fun show(message: String) {
        showSnackbar(message, null)
    }

    fun show(@StringRes stringRes: Int) {
        val message = viewRef.get()?.context?.getString(stringRes) ?: ""
        showSnackbar(message, null)
    }
}
