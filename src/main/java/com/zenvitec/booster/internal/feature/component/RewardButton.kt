/*
 * Builds a rounded tile as a ConstraintLayout with an icon above a title and a small amount badge
 * pinned to the icon's top-right corner. The three child views and their constraints are created
 * once in init. renderView then fills them from a RewardButtonComponent and the brand theme. Call
 * renderView before showing the view, since until then the icon, title and badge are empty and no
 * click listener is set.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class RewardButton : ConstraintLayout,
    ComponentView {
    constructor(
        context: Context
    ) : super(
        context
    )

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val titleView: TextView = TextView(context)
    /**
     * The icon's height is fixed later, so this lets the width follow the drawable's aspect ratio
     * instead of staying at the intrinsic size.
     */
    private val iconView: ImageView = ImageView(context).apply {
        adjustViewBounds = true
    }
    private val amountView: TextView = TextView(context)

    init {
        // Ids are generated up front because the icon and title constrain to each other, and each
        // needs the other's id before either is added.
        val iconViewId = ViewCompat.generateViewId()
        val titleViewId = ViewCompat.generateViewId()

        iconView.id = iconViewId
        titleView.id = titleViewId

        addView(
            iconView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // This overrides the WRAP_CONTENT height above, so every icon is drawn 32 units
                // tall after toPxInt conversion.
                height = 32.toPxInt(context)
                topToTop = LayoutParams.PARENT_ID
                // The icon's bottom points at the title and the title's top points back at the
                // icon, which forms a vertical chain between the parent edges.
                bottomToTop = titleViewId
                leftToLeft = LayoutParams.PARENT_ID
                rightToRight = LayoutParams.PARENT_ID
                // A packed chain keeps the icon and title together and centres the pair
                // vertically, with 12-unit margins at the top and bottom.
                verticalChainStyle = LayoutParams.CHAIN_PACKED
                topMargin = 12.toPxInt(context)
            }
        )

        addView(
            titleView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                topToBottom = iconViewId
                bottomToBottom = LayoutParams.PARENT_ID
                leftToLeft = LayoutParams.PARENT_ID
                rightToRight = LayoutParams.PARENT_ID
                bottomMargin = 12.toPxInt(context)
            }
        )
        titleView.run {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.bst_text_subtle
                )
            )

            // The Kotlin textSize setter takes the value in sp.
            textSize = TITLE_TEXT_SIZE
        }

        addView(
            amountView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // Aligning the badge's top and right edges to the icon makes it overlap the icon's
                // top-right corner.
                topToTop = iconViewId
                rightToRight = iconViewId
            }
        )
        amountView.run {
            setTextColor(Color.WHITE)

            textSize = AMOUNT_TEXT_SIZE
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            // With a fixed height and an equal minimum width, one character gives a square badge;
            // the side padding widens it for longer amounts.
            height = 16.toPxInt(context)
            minimumWidth = 16.toPxInt(context)
            setPadding(
                4.toPxInt(context),
                0,
                4.toPxInt(context),
                0
            )
        }
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // Any other component type is rejected with an exception, so the cast-free property reads
        // below rely on this check.
        if (component !is RewardButtonComponent) {
            throw Exception(ERROR_MESSAGE)
        }

        setLayoutParams(layoutParams)

        iconView.setImageResource(component.imageId)
        titleView.text = component.text

        // An empty amount hides the badge with INVISIBLE, which keeps it in the layout but draws
        // nothing.
        if (component.amount.isNotEmpty()) {
            amountView.run {
                visibility = VISIBLE
                background = GradientDrawable().apply {
                    setColor(brandColorTheme.getPrimaryColor(this@RewardButton.context))
                    // A radius of 99 exceeds half of the badge's 16-unit height, so the ends are
                    // fully rounded into a pill.
                    cornerRadius = 99.toPxFloat(this@RewardButton.context)
                }
                text = component.amount
            }
        } else {
            amountView.visibility = INVISIBLE
        }

        // A new rounded background is created on each render, replacing whatever background was
        // set before.
        background = GradientDrawable().apply {
            setColor(
                ContextCompat.getColor(
                    context,
                    R.color.bst_background_subtle
                )
            )
            cornerRadius = REWARD_BUTTON_CORNER_RADIUS.toPxFloat(context)
        }

        setOnClickListener {
            // Each click sends Action.Empty, and clicks do nothing when no listener was passed.
            actionListener?.run { onAction(ComponentView.Action.Empty) }
        }
    }

    companion object {
        /**
         * This is in the units that toPxFloat converts, as with the other literal sizes here.
         */
        private const val REWARD_BUTTON_CORNER_RADIUS = 8

        private const val TITLE_TEXT_SIZE = 14f

        private const val AMOUNT_TEXT_SIZE = 12f

        private const val ERROR_MESSAGE =
            "RewardButton needs RewardButtonComponent"
    }
}
