/*
 * Shows a ribbon banner with a title, a rounded button and a clickable background, and hides the
 * whole banner when the component's type is unknown. renderView picks the color scheme from the
 * type, fills in the text and attaches a click listener that holds the component and its index. On
 * click, the view records a click event with the target, location and index, then asks
 * ActivityNavigator to navigate. Both steps read the component's navigation fields through the
 * same key lookup. Until renderView has run with a known type, the root has no click listener.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstRibbonBannerBinding
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.ui.toPxFloat

internal class RibbonBannerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached at once, so the banner's child views exist
     * from construction.
     */
    private val binding: BstRibbonBannerBinding =
        BstRibbonBannerBinding.inflate(LayoutInflater.from(context), this, true)

    fun renderView(
        ribbonBannerComponent: RibbonBannerComponent,
        @ColorInt color: Int,
        index: Int,
    ) {
        // The two emphasis types swap roles. BUTTON_EMPHASIS fills the button with the given color
        // on a subtle background, while BANNER_EMPHASIS fills the whole background with it and
        // uses it for the button text on a light button.
        when (ribbonBannerComponent.type) {
            RibbonBannerComponent.Type.BUTTON_EMPHASIS -> {
                binding.title.setTextColor(ContextCompat.getColor(context, R.color.bst_text_subtle))
                binding.button.background = GradientDrawable().apply {
                    cornerRadius = 16.toPxFloat(context)
                    setColor(color)
                }
                binding.button.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
                binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.bst_background_subtle))
            }

            RibbonBannerComponent.Type.BANNER_EMPHASIS -> {
                binding.title.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
                binding.button.background = GradientDrawable().apply {
                    cornerRadius = 16.toPxFloat(context)
                    setColor(ContextCompat.getColor(context, R.color.bst_background_baby_light))
                }
                binding.button.setTextColor(color)
                binding.root.setBackgroundColor(color)
            }

            RibbonBannerComponent.Type.UNKNOWN -> {
                binding.root.visibility = View.GONE
                // Returning early only hides the banner: the title, button text and any click
                // listener from an earlier render stay as they were.
                return
            }
        }
        // Needed because an earlier UNKNOWN render may have left this view GONE.
        binding.root.visibility = View.VISIBLE
        binding.title.text = ribbonBannerComponent.title
        binding.button.text = ribbonBannerComponent.buttonText
        // Replaces any earlier listener, so a click always uses the component and index from the
        // latest render.
        binding.root.setOnClickListener {
            onBannerClick(ribbonBannerComponent, index, it)
        }
    }

    private fun onBannerClick(
        ribbonBannerComponent: RibbonBannerComponent,
        index: Int,
        view: View,
    ) {
        // Resolves navigation values of the banner by key
        val valueLookup: (String?) -> String? = { key ->
            when (key) {
                "destination" -> ribbonBannerComponent.destination
                "campaignId" -> ribbonBannerComponent.campaignId
                "deeplink" -> ribbonBannerComponent.deeplink
                else -> null
            }
        }

        val navigator = ActivityNavigator(context)

        // The event is sent before navigation starts, and its target comes from the same lookup
        // that drives navigation. The lookup returns null for any key other than the three it
        // handles.
        UserEventTracker.track(
            UserEventType.RIBBON_BANNER_CLICK,
            mapOf(
                UserEventValueKey.TARGET to navigator.getTarget(valueLookup),
                UserEventValueKey.LOCATION to ribbonBannerComponent.position.location,
                UserEventValueKey.INDEX to index,
            ),
        )

        navigator.navigate(context, valueLookup)
    }
}
