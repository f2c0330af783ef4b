/*
 * Builds a pill-shaped banner entirely in code, with a leading slot that holds either an icon or a
 * text chip, a one-line description and a trailing chevron. The constructor creates and styles
 * every child view and wires its ConstraintLayout constraints. renderView later chooses which
 * leading view to show and sets the description. Dimensions are written as fixed dp-style numbers
 * and converted with toPxFloat or toPxInt when the view is built.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class RewardBanner @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * A FrameLayout stacks the chip and the icon, both centred, so whichever one is visible sits
     * in the same leading slot.
     */
    private val container: FrameLayout
    private val typeChip: TextView
    private val descriptionView: TextView
    private val iconView: ImageView
    private val chevronView: ImageView

    init {
        container = FrameLayout(context)
        typeChip = TextView(context).apply {
            background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.bst_background_chip))
                // A 99 radius is far larger than half the height of a single-line chip, which
                // gives the chip fully rounded ends.
                cornerRadius = 99.toPxFloat(context)
            }
            // The float pixel values are truncated toward zero by toInt before being used as
            // padding.
            val horizontalPadding = 12.toPxFloat(context).toInt()
            val verticalPadding = 4.toPxFloat(context).toInt()
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
            maxLines = 1
            // TextView.setTextSize(float) uses sp units, so this matches the 14f textSize of the
            // description.
            setTextSize(14f)
            // Both the chip and the icon start GONE, so the leading slot has zero width until
            // renderView shows one of them.
            visibility = GONE
        }
        descriptionView = TextView(context).apply {
            setTextColor(ContextCompat.getColor(context, R.color.bst_text_title))
            maxLines = 1
            textSize = 14f
            ellipsize = TextUtils.TruncateAt.END
        }
        iconView = ImageView(context).apply {
            visibility = GONE
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        chevronView = ImageView(context).apply {
            setImageResource(R.drawable.bst_ic_chevron_right)
            setColorFilter(ContextCompat.getColor(context, R.color.bst_text_supportive))
        }

        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.bst_background_subtle))
            cornerRadius = 99.toPxFloat(context)
        }

        // Generated ids are needed because the description's constraints reference the container
        // and the chevron by id.
        chevronView.id = ViewCompat.generateViewId()
        container.id = ViewCompat.generateViewId()

        container.addView(typeChip, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER })
        // The height is fixed at 24 while the width wraps, and adjustViewBounds lets the width
        // follow the image's aspect ratio.
        container.addView(iconView, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 24.toPxInt(context)).apply { gravity = Gravity.CENTER })
        addView(container, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            leftToLeft = LayoutParams.PARENT_ID
            leftMargin = 20.toPxInt(context)
        })
        addView(chevronView, LayoutParams(16.toPxInt(context), 16.toPxInt(context)).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            rightToRight = LayoutParams.PARENT_ID
            rightMargin = 20.toPxInt(context)
        })
        // A width of 0 stretches the description between the container's end and the chevron's
        // start, less the 8 margin, so long text is ellipsized instead of running under the
        // chevron.
        addView(descriptionView, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            leftToRight = container.id
            rightToLeft = chevronView.id
            leftMargin = 8.toPxInt(context)
            horizontalBias = 0f
        })
    }

    /**
     * imageId takes precedence over type: with a non-null imageId the icon shows and the chip is
     * hidden even if type is set. When both are null, neither branch runs and the leading views
     * keep their previous visibility.
     */
    fun renderView(component: RewardBannerComponent) {
        if (component.imageId != null) {
            iconView.visibility = VISIBLE
            typeChip.visibility = GONE
            iconView.setImageResource(component.imageId)
        } else if (component.type != null) {
            iconView.visibility = GONE
            typeChip.visibility = VISIBLE
            typeChip.text = component.type
        }
        // The description is set in every case, independent of which leading view is chosen.
        descriptionView.text = component.description
    }
}
