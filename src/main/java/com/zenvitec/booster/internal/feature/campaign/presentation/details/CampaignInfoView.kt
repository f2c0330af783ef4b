/*
 * Shows a campaign's two titles and its guide message, either as plain text or behind a tappable
 * cover that opens a tooltip. Each view builds one TooltipView with a top tail and a 0.3
 * horizontal bias, and the init block wires the cover's click to it. Rendering stores the guide
 * message in a field so that a later tap can show it. The ComponentView entry point always renders
 * without the tooltip, while the public overload lets the caller choose.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCampaignInfoBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.presentation.TooltipView
import com.zenvitec.booster.internal.feature.component.ComponentView

internal class CampaignInfoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), ComponentView {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val binding = BstCampaignInfoBinding.inflate(inflater, this, true)
    private var guideMessage: String? = null
    private val tooltip: TooltipView = TooltipView
        .Builder(context)
        .backgroundColorRes(R.color.bst_background_emphasis)
        .textColorRes(R.color.bst_text_filter_overlay)
        .tailPosition(TooltipView.TailPosition.TOP)
        .horizontalBias(0.3f)
        .build()

    init {
        setupTooltipClick()
    }

    private fun setupTooltipClick() {
        binding.tooltipCoverLayout.setOnClickListener {
            showTooltip(this, it)
        }
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component is CampaignInfo) {
            this.layoutParams = layoutParams
            // Passing false here means components rendered through ComponentView always show the
            // guide message inline and hide the cover.
            renderView(component, false)
        } else {
            throw Exception("CampaignInfoView needs CampaignInfo")
        }
    }

    fun renderView(campaignInfo: CampaignInfo, useTooltip: Boolean) {
        binding.firstTitleTextView.text = campaignInfo.firstTitle
        binding.secondTitleTextView.text = campaignInfo.secondTitle
        binding.guideMessageTextView.text = campaignInfo.guideMessage
        // Kept for showTooltip, which runs on a later tap and reads this field rather than the
        // text view.
        guideMessage = campaignInfo.guideMessage
        // With the tooltip, the cover shows a fixed string resource and the first title turns
        // bold. The guide message is then reachable only by tapping the cover.
        if (useTooltip) {
            binding.tooltipCoverTextView.text = resources.getString(R.string.bst_attendance_guide_message)
            binding.firstTitleTextView.typeface = Typeface.DEFAULT_BOLD
            binding.tooltipCoverLayout.visibility = View.VISIBLE
            binding.guideMessageTextView.visibility = View.GONE
        } else {
            binding.tooltipCoverLayout.visibility = View.GONE
            binding.guideMessageTextView.visibility = View.VISIBLE
        }
    }

    private fun showTooltip(campaignInfoView: CampaignInfoView, view: View) {
        // A null or empty message shows nothing, so tapping the cover before any render, or after
        // a render with an empty message, has no effect.
        if (campaignInfoView.guideMessage.isNullOrEmpty().not()) {
            campaignInfoView.guideMessage?.let {
                tooltip.show(
                    campaignInfoView.binding.tooltipCoverLayout,
                    it
                )
            }
        }
    }
}
