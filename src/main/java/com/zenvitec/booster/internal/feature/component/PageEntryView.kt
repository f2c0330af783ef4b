/*
 * Renders a tappable campaign entry row from a PageEntryViewComponent and opens that component's
 * target when the row is tapped. renderView checks the component type, applies the layout params
 * and injects imageLoader and activityNavigator. It then fills the label, title and icon and
 * installs a click listener that goes through navigateToComponent to the navigator. The injected
 * fields are set only inside renderView, so image loading and navigation both depend on renderView
 * having run first.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.databinding.BstPageEntryViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class PageEntryView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Inflating with attachToRoot true adds the layout's views as children of this
     * ConstraintLayout at construction time, before any component is rendered.
     */
    private val binding: BstPageEntryViewBinding = BstPageEntryViewBinding.inflate(inflater, this, true)

    override fun renderView(component: CampaignComponent, layoutParams: ViewGroup.LayoutParams?, brandColorTheme: BrandColorTheme, actionListener: ComponentView.ActionListener?) {
        if (component is PageEntryViewComponent) {
            setLayoutParams(layoutParams)
            // The lateinit fields are unset until this call, so touching imageLoader or
            // activityNavigator before the first renderView throws.
            BuzzBooster.buzzBoosterComponent.inject(this)

            binding.campaignLabelTextView.text = component.label
            // The label text is still assigned, but an empty label collapses its view so it takes
            // no space in the row.
            if (component.label.isEmpty()) {
                binding.campaignLabelTextView.visibility = View.GONE
            }
            binding.campaignNameTextView.text = component.title
            imageLoader.loadImage(binding.iconImageView, component.iconUrl)

            // The listener captures this component, so a later renderView call replaces it with a
            // listener for the new component.
            binding.root.setOnClickListener {
                navigateToComponent(component, it)
            }
        } else {
            // Any other CampaignComponent subtype fails immediately with a generic Exception
            // rather than rendering a partial row.
            throw Exception("PageEntryView needs PageEntryViewComponent")
        }
    }

    /**
     * Passes the navigator a key lookup instead of fixed values: for example, the key "deeplink"
     * returns component.deepLink, while a null or unrecognised key returns null.
     */
    private fun navigateToComponent(component: PageEntryViewComponent, view: View) {
        // Resolves navigation URI parameters from the component's fields
        activityNavigator.navigate(context, { key: String? ->
            when (key) {
                "campaignId" -> component.campaignId
                "destination" -> component.destination
                "deeplink" -> component.deepLink

                else -> null
            }
        })
    }
}
