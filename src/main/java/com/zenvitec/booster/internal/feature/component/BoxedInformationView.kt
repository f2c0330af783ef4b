/*
 * Renders a single boxed row: an image, a label on the left, a value on the right in the theme's
 * primary color, and an optional denominator. The layout is inflated and attached when the view is
 * constructed. The image loader is only injected during renderView, so it can only be used after
 * that call.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.databinding.BstBoxedInformationViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class BoxedInformationView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Passing true attaches the inflated layout as a child of this view.
     */
    private val binding = BstBoxedInformationViewBinding.inflate(inflater, this, true)

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun renderView(
            component: CampaignComponent,
            layoutParams: ViewGroup.LayoutParams?,
            brandColorTheme: BrandColorTheme,
            actionListener: ComponentView.ActionListener?
    ) {
        if (component is BoxedInformationComponent) {
            this.layoutParams = layoutParams

            // This must run before the image load below, because that load is the first use of
            // imageLoader. It runs again on every render.
            BuzzBooster.buzzBoosterComponent.inject(this)

            binding.infoGuideTextView.text = component.leftText
            binding.infoTextView.text = component.rightText
            binding.infoTextView.setTextColor(brandColorTheme.getPrimaryColor(context))
            imageLoader.loadImage(binding.infoImageView, component.imageUrl)

            // The denominator is shown after a " / " separator, only when present.
            if (component.rightDenominatorText != null) {
                binding.infoDenominatorTextView.visibility = VISIBLE
                binding.infoDenominatorTextView.text = " / ${component.rightDenominatorText}"
            } else {
                // GONE, rather than INVISIBLE, means the hidden denominator takes up no space next
                // to the value.
                binding.infoDenominatorTextView.visibility = GONE
            }
        } else {
            // Any component other than BoxedInformationComponent is rejected.
            throw Exception("BoxedInformation needs BoxedInformationComponent")
        }
    }
}
