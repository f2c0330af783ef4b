/*
 * Renders one reward card: a title, an image from a URL or a default drawable, and a pill-shaped
 * button whose colors and click behavior follow a SecretRewardComponent.State. renderView fills
 * the inflated binding. Only in the Enabled state does it attach a click handler, which logs an
 * event and forwards a FetchUrl action, and a touch listener that gives press feedback. dimView
 * and restoreView share activeAnimator, so a new press or release cancels the previous animation,
 * and detaching from the window cancels it as well.
 */
package com.zenvitec.booster.internal.feature.component

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstSecretRewardItemBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

internal class SecretRewardItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = BstSecretRewardItemBinding.inflate(LayoutInflater.from(context), this, true)
    private var activeAnimator: ObjectAnimator? = null
    /**
     * imageLoader is injected here during construction; renderView reads it whenever a non-empty
     * imageUrl is given.
     */
    init {
        BuzzBooster.buzzBoosterComponent.inject(this)
    }

    @Inject
    lateinit var imageLoader : ImageLoader

    /**
     * Cancels any running animation, then fades alpha from 1 to 0.5 over 100 ms while the update
     * listener shrinks the view in step.
     */
    private fun dimView(v : View) {
        activeAnimator?.cancel()

        activeAnimator = ObjectAnimator.ofFloat(v, View.ALPHA, 1f, 0.5f).apply {
            duration = 100
            interpolator = AccelerateInterpolator()
            addUpdateListener { applyPressScale(v, it) }
            start()
        }
    }

    /**
     * Reverses dimView: fades alpha from 0.5 back to 1 and returns the view to full size,
     * replacing any running animation.
     */
    private fun restoreView(v : View) {
        activeAnimator?.cancel()

        activeAnimator = ObjectAnimator.ofFloat(v, View.ALPHA, 0.5f, 1f).apply {
            duration = 100
            interpolator = AccelerateInterpolator()
            addUpdateListener { applyReleaseScale(v, it) }
            start()
        }
    }

    private fun onDisabledClick(view: View) {
    }

    private fun onInertClick(view: View) {
    }

    /**
     * Logs an event named after the card position, so index 1 gives "bb_secret_attendance_1", then
     * asks the listener, if any, to fetch actionUrl.
     */
    private fun onActionClick(index : Int, actionListener: ComponentView.ActionListener?, actionUrl : String, view: View) {
        UserEventTracker.track("bb_secret_attendance_$index")
        actionListener?.onAction(ComponentView.Action.FetchUrl(actionUrl))
    }

    /**
     * Always returns true, so the touch is consumed and normal click detection never runs; the
     * click is fired by hand on ACTION_UP.
     */
    private fun onTouchFeedback(item: SecretRewardItem, v : View, event : MotionEvent) : Boolean {
        // The touch listener stays attached if the card is later rendered in a non-clickable
        // state, and this check stops press feedback on such a card.
        if (!v.isClickable) return true

        when (event.action) {
            MotionEvent.ACTION_DOWN -> item.dimView(v)
            MotionEvent.ACTION_UP -> {
                item.restoreView(v)
                v.performClick()
            }
            // A cancelled gesture, such as one taken over by a scrolling parent, restores the view
            // without firing a click.
            MotionEvent.ACTION_CANCEL -> item.restoreView(v)
        }
        return true
    }

    /**
     * Shrinks the view by a tenth of the fade: alpha 0.5 gives 1 - 0.5/10 = 0.95, and alpha 1
     * gives 1.
     */
    private fun applyPressScale(v: View, animation: ValueAnimator) {
        val scale = 1f - ((1f - (animation.animatedValue as Float)) / 10)
        v.scaleX = scale
        v.scaleY = scale
    }

    private fun applyReleaseScale(v: View, animation: ValueAnimator) {
        val scale = 1f - ((1f - (animation.animatedValue as Float)) / 10)
        v.scaleX = scale
        v.scaleY = scale
    }

    @SuppressLint("ClickableViewAccessibility")
    fun renderView(@DrawableRes defaultImageResId: Int, imageUrl : String?, title: String, state: SecretRewardComponent.State, buttonText: String,@ColorInt primaryColor : Int, @ColorInt backgroundColor: Int, actionListener: ComponentView.ActionListener?, actionUrl : String, index: Int) {

        binding.title.text = title
        // A null or empty URL uses the bundled default drawable instead of the image loader.
        if (imageUrl.isNullOrEmpty()) {
            binding.image.setImageResource(defaultImageResId)
        } else {
            imageLoader.loadImage(binding.image, imageUrl)
        }

        when(state) {
            SecretRewardComponent.State.Disabled -> {
                binding.rewardButton.text = buttonText
                binding.rewardButton.background = GradientDrawable().apply {
                    // A 1000 dp radius is far larger than the button height, so both ends are
                    // drawn fully round.
                    cornerRadius = 1000.toPxFloat(context)
                    setColor(ContextCompat.getColor(context, R.color.bst_background_muted))
                }
                binding.root.background = GradientDrawable().apply {
                    cornerRadius = 12.toPxFloat(context)
                    setColor(backgroundColor)
                }
                binding.root.setOnClickListener{ onDisabledClick(it)}
                // setOnClickListener makes the view clickable, so this line must come after it to
                // keep the card from responding.
                binding.root.isClickable = false
            }
            SecretRewardComponent.State.Enabled -> {
                binding.rewardButton.text = buttonText
                binding.rewardButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
                binding.rewardButton.background = GradientDrawable().apply {
                    cornerRadius = 1000.toPxFloat(context)
                    setColor(primaryColor)
                }
                binding.root.background = GradientDrawable().apply {
                    cornerRadius = 12.toPxFloat(context)
                    setColor(backgroundColor)
                    // Only the enabled card gets a 2 dp outline in the primary color.
                    setStroke(2.toPxInt(context), primaryColor)
                }
                binding.root.setOnClickListener{ onActionClick(index, actionListener, actionUrl, it) }
                binding.root.isClickable = true
                binding.root.setOnTouchListener { v, event -> onTouchFeedback(this, v, event) }
            }
            SecretRewardComponent.State.Rewarded -> {
                binding.rewardButton.text = buttonText
                binding.rewardButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
                binding.rewardButton.background = GradientDrawable().apply {
                    cornerRadius = 1000.toPxFloat(context)
                    setColor(primaryColor)
                }
                binding.rewardButton.alpha = 0.6f
                binding.root.background = GradientDrawable().apply {
                    cornerRadius = 12.toPxFloat(context)
                    setColor(backgroundColor)
                }
                binding.root.setOnClickListener{onInertClick(it)}
                binding.root.isClickable = false
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a running fade so it no longer updates a view that has left the window.
        activeAnimator?.cancel()
    }
}
