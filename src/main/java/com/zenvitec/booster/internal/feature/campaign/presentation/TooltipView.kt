/*
 * Shows a short text tooltip in a PopupWindow beside an anchor view, with a small tail image
 * pointing at the anchor from above or below. Callers configure it through Builder, which passes
 * tail side, tail bias, auto-dismiss and animation into the private constructor and then applies
 * colors. The constructor inflates the layout into the view itself, sets up the popup and shows
 * one tail. show() then sets the message, measures the view, places it from the anchor's screen
 * position and may start a timer that dismisses it. The pending timer is dropped when the view
 * leaves its window.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.ViewUtil
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Built only through Builder. The popup shows this view itself, because View.inflate with a
 * non-null root returns that root.
 */
@SuppressLint("ViewConstructor")
internal class TooltipView private constructor(
    context: Context,
    private val tailPosition: TailPosition,
    private val horizontalBias: Float,
    private val autoDismiss: Boolean,
    animation: Boolean
) : ConstraintLayout(context) {
    enum class TailPosition {
        TOP,
        BOTTOM
    }

    /**
     * Holds this view as its content. It is not touchable, so touches do not go to the tooltip.
     */
    private val popupWindow: PopupWindow
    /**
     * This is the same object as this view, so the findViewById calls below search this view's own
     * children.
     */
    private val contentView: View
    private val constraintLayout: ConstraintLayout
    private val tooltipTextView: TextView
    private val topTailView: ImageView
    private val bottomTailView: ImageView
    /**
     * Holds the auto-dismiss timers so they can be dropped in onDetachedFromWindow.
     */
    private val disposables = CompositeDisposable()

    init {
        popupWindow = PopupWindow(context)
        contentView = View.inflate(context, R.layout.bst_tooltip_layout, this)
        constraintLayout = contentView.findViewById(R.id.constraintLayout)
        tooltipTextView = contentView.findViewById(R.id.tooltipTextView)
        topTailView = contentView.findViewById(R.id.topTailView)
        bottomTailView = contentView.findViewById(R.id.bottomTailView)

        // The popup is set up before the tail is chosen. The animation style is set last and only
        // when the builder asks for it.
        setupPopupWindow()

        setTailView(tailPosition)

        if (animation) {
            popupWindow.animationStyle = R.style.bst_popup_window_animation
        }
    }

    /**
     * With WRAP_CONTENT on both sides, the popup takes the size of the inflated layout. It is
     * outside-touchable but neither touchable nor focusable, so it never takes focus from the
     * screen below.
     */
    private fun setupPopupWindow() {
        popupWindow.contentView = contentView
        popupWindow.setBackgroundDrawable(null)
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = false
        popupWindow.isFocusable = false
    }

    /**
     * Exactly one tail is visible and the other is GONE, so it takes no space. Only the visible
     * tail gets the bias.
     */
    private fun setTailView(tailPosition: TailPosition) {
        when (tailPosition) {
            TailPosition.TOP -> {
                topTailView.visibility = View.VISIBLE
                bottomTailView.visibility = View.GONE
                applyHorizontalBias(topTailView, horizontalBias)
            }
            TailPosition.BOTTOM -> {
                topTailView.visibility = View.GONE
                bottomTailView.visibility = View.VISIBLE
                applyHorizontalBias(bottomTailView, horizontalBias)
            }
        }
    }

    /**
     * Runs from Builder.build after construction. The bubble background and both tails are tinted
     * with the same resolved color, so the tail always matches the bubble even though only one
     * tail is visible.
     */
    private fun applyColors(
        @ColorRes backgroundColorRes: Int,
        @ColorRes textColorRes: Int
    ) {
        val textColor = ContextCompat.getColor(context, textColorRes)
        tooltipTextView.setTextColor(textColor)
        ViewUtil.changeBackgroundColor(tooltipTextView, backgroundColorRes)
        val backgroundColor = ContextCompat.getColor(context, backgroundColorRes)
        bottomTailView.setColorFilter(backgroundColor)
        topTailView.setColorFilter(backgroundColor)
    }

    /**
     * Clones the layout's current constraints, changes only this view's horizontal bias and writes
     * them back. A bias of 0 puts the tail at the left, 1 at the right and the default 0.5 in the
     * middle.
     */
    private fun applyHorizontalBias(imageView: ImageView, bias: Float) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        constraintSet.setHorizontalBias(imageView.id, bias)
        constraintSet.applyTo(constraintLayout)
    }

    // A top tail places the tooltip below the anchor, a bottom tail above it.
    private fun calculateOffset(view: View): Pair<Int, Int> {
        // x is always the anchor's left edge, whatever the bias. For example, an anchor at (40,
        // 500) that is 60 px tall, with a measured height of 120, gives y = 560 for TOP and y =
        // 380 for BOTTOM.
        val anchorLocation = IntArray(2)
        view.getLocationOnScreen(anchorLocation)
        val anchorRect =
            Rect(
                anchorLocation[0],
                anchorLocation[1],
                anchorLocation[0] + view.width,
                anchorLocation[1] + view.height
            )
        // Measuring with UNSPECIFIED specs gives the tooltip's natural height before it is shown.
        // The BOTTOM case needs this height to move the popup up by its own height.
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        val yOffset =
            when (tailPosition) {
                TailPosition.TOP -> anchorRect.bottom
                TailPosition.BOTTOM -> anchorRect.top - measuredHeight
            }
        return anchorRect.left to yOffset
    }

    fun show(anchorView: View, message: String) {
        UserEventTracker.track(UserEventType.TOOLTIP_SHOW)
        scheduleAutoDismiss()

        tooltipTextView.text = message
        // The offset is computed after the text is set, so the measured height includes the new
        // message.
        val (xOffset, yOffset) = calculateOffset(anchorView)
        // If the popup is already showing, it stays where it is and only its text changes.
        if (!popupWindow.isShowing) {
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, xOffset, yOffset)
        }
    }

    // Dismisses the popup three seconds after it is shown.
    private fun scheduleAutoDismiss() {
        if (autoDismiss) {
            // The timer runs on the io scheduler, and the dismiss is moved to the main thread
            // because PopupWindow must be used on the UI thread. Errors are ignored.
            val disposable = Single.timer(3000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { popupWindow.dismiss() },
                    {}
                )
            disposables.add(disposable)
        }
    }

    override fun onDetachedFromWindow() {
        // clear() disposes the pending timers but keeps the container usable if the view is shown
        // again.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    /**
     * The defaults are a bottom tail, a centered tail (0.5), default background and text colors,
     * no animation and no auto-dismiss.
     */
    class Builder(val context: Context) {
        private var tailPosition: TailPosition = TailPosition.BOTTOM
        private var horizontalBias: Float = 0.5f
        @ColorRes
        private var backgroundColorRes: Int = R.color.bst_background_default
        @ColorRes
        private var textColorRes: Int = R.color.bst_text_filter_overlay
        private var animation: Boolean = false
        private var autoDismiss: Boolean = false

        fun tailPosition(tailPosition: TailPosition) = apply { this.tailPosition = tailPosition }
        fun horizontalBias(horizontalBias: Float) = apply { this.horizontalBias = horizontalBias }
        fun backgroundColorRes(@ColorRes backgroundColorRes: Int) = apply { this.backgroundColorRes = backgroundColorRes }
        fun textColorRes(@ColorRes textColorRes: Int) = apply { this.textColorRes = textColorRes }
        fun autoDismiss(autoDismiss: Boolean) = apply { this.autoDismiss = autoDismiss }
        fun animation(animation: Boolean) = apply { this.animation = animation }
        fun build(): TooltipView =
            TooltipView(context, tailPosition, horizontalBias, autoDismiss, animation)
                .apply {
                    applyColors(backgroundColorRes, textColorRes)
                }
    }
}
