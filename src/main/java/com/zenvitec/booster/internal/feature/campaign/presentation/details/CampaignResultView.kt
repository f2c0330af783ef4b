/*
 * Shows a campaign's result page: an image with a loading spinner and an error fallback, a label,
 * a name, body text, an optional notice and an optional pop-up. The image loader is injected at
 * the start of each render, before loadImage uses it. The image arrives through a callback that
 * hides the spinner and shows the error view on failure. One PopUpDialog, tagged with a fixed page
 * name, is created with the view and reused for every pop-up.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCampaignResultViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignResultComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.component.PopUpComponent
import com.zenvitec.booster.internal.feature.component.PopUpDialog
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class CampaignResultView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    /**
     * Filled by the inject call in renderView; because the property is lateinit, reading it before
     * that call throws.
     */
    @Inject
    lateinit var imageLoader: ImageLoader
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val binding = BstCampaignResultViewBinding.inflate(inflater, this, true)
    private val popUpDialog: PopUpDialog = PopUpDialog(context).also {
        it.pageName = "campaign_result_pop_up_dialog"
    }

    fun renderView(campaignComponent: CampaignResultComponent, wasEnteredPage: Boolean) {
        BuzzBooster.buzzBoosterComponent.inject(this)
        // Shown before the load starts; only the loader callbacks hide it again, on success or on
        // error.
        binding.progressBar.visibility = View.VISIBLE
        loadImage(campaignComponent.imageUrl)
        renderLabelAndName(campaignComponent.label, campaignComponent.name)
        renderBody(campaignComponent.body)
        renderNotice(campaignComponent.notice)
        // The pop-up appears only when wasEnteredPage is false and the component carries a pop-up.
        if (!wasEnteredPage) {
            showPopUp(campaignComponent.popUp)
        }
    }

    private fun loadImage(imageUrl: String?) {
        imageLoader.loadImage(
            imageView = binding.campaignImageView,
            url = imageUrl,
            callback = object : ImageLoader.Callback {
                override fun onSuccess() {
                    binding.progressBar.visibility = View.GONE
                    binding.errorView.visibility = View.GONE
                }

                override fun onError(e: Exception?) {
                    binding.progressBar.visibility = View.GONE
                    binding.errorView.visibility = View.VISIBLE
                    binding.errorView.setMessage(R.string.bst_no_image_error)
                }
            }
        )
    }

    private fun renderLabelAndName(label: String, name: String) {
        binding.campaignLabel.text = label
        binding.campaignName.text = name
    }

    private fun renderBody(bodyText: String) {
        binding.bodyText.text = bodyText
    }

    private fun renderNotice(notice: Notice?) {
        // With a null notice, the notice view is left as it was and shows whatever it held before.
        notice?.let {
            binding.noticeView.renderView(notice)
        }
    }

    private fun showPopUp(popUpComponent: PopUpComponent?) {
        popUpComponent?.let {
            popUpDialog.show(it)
        }
    }
}
