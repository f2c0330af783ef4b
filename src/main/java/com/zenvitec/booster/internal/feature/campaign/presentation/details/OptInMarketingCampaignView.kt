/*
 * Shows an opt-in marketing campaign as an image with a loading spinner, an optional notice and a
 * move button. renderView injects the image loader, starts the image load, and then fills in the
 * notice and the button. The loader callback later hides the spinner, and on failure it shows an
 * error message. A click on the visible button calls the listener held on BuzzBoosterCampaign and
 * records a user event.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstOptInMarketingCampaignViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.OptInMarketingCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.imageloader.ImageLoader

import javax.inject.Inject

internal class OptInMarketingCampaignView : ConstraintLayout {

    private val inflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * The layout is inflated and attached to this view during construction, so every binding child
     * exists before renderView is called.
     */
    private val binding = BstOptInMarketingCampaignViewBinding.inflate(inflater, this, true)

    /**
     * This is set only by the inject call in renderView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    @JvmOverloads
    constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attributeSet, defStyleAttr)

    fun renderView(
        campaignComponent: OptInMarketingCampaignComponent,
        brandColorTheme: BrandColorTheme,
    ) {
        // Injection has to come before loadImage, which reads imageLoader. It runs again on every
        // renderView call.
        BuzzBooster.buzzBoosterComponent.inject(this)

        // The spinner is shown before each load, and both callback branches hide it again.
        binding.progressBar.visibility = VISIBLE
        loadImage(campaignComponent.imageUrl)
        renderNotice(campaignComponent.notice)
        renderMoveButton(
            campaignComponent.action,
            brandColorTheme.getPrimaryColor(context)
        )
    }

    private fun loadImage(imageUrl: String?) {
        imageLoader.loadImage(
            binding.campaignImageView,
            imageUrl,
            object : ImageLoader.Callback {
                override fun onSuccess() {
                    binding.progressBar.visibility = GONE
                    binding.errorView.visibility = GONE
                }

                // On failure, the spinner is swapped for the error view with the no-image message.
                // onSuccess hides that error view again.
                override fun onError(e: Exception?) {
                    binding.progressBar.visibility = GONE
                    binding.errorView.visibility = VISIBLE
                    binding.errorView.setMessage(R.string.bst_no_image_error)
                }
            }
        )
    }

    /**
     * A null notice leaves noticeView untouched. It is not hidden, so a notice shown by an earlier
     * call stays visible.
     */
    private fun renderNotice(notice: Notice?) {
        notice?.also {
            binding.noticeView.renderView(it)
            binding.noticeView.visibility = VISIBLE
        }
    }

    private fun renderMoveButton(
        campaignAction: CampaignAction,
        @ColorInt primaryColor: Int
    ) {
        // When the action is hidden, only the button's visibility changes, and the text and
        // listener from an earlier call stay in place.
        if (campaignAction.visibility) {
            // An enabled button uses overlay text on the brand's primary color. A disabled one
            // uses supportive text on a moderate background.
            if (campaignAction.enable) {
                binding.moveButton.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.bst_text_overlay
                    )
                )
                binding.moveButton.setBackgroundColor(primaryColor)
            } else {
                binding.moveButton.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.bst_background_moderate
                    )
                )
                binding.moveButton.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.bst_text_supportive
                    )
                )
            }
            // The listener is set even for a disabled action. Setting it makes the button
            // clickable, so isClickable is assigned after it, and that order makes a disabled
            // button ignore clicks.
            binding.moveButton.setOnClickListener {
                // The listener is read when the click happens and may be null. The user event is
                // tracked either way.
                BuzzBoosterCampaign.optInMarketingCampaignMoveButtonClickListener?.onClick()
                UserEventTracker.track(UserEventType.OPT_IN_MARKETING_MOVE_BUTTON_CLICK)
            }
            binding.moveButton.isClickable = campaignAction.enable
            binding.moveButton.text = campaignAction.text
            binding.moveButton.visibility = VISIBLE
        } else {
            binding.moveButton.visibility = GONE
        }
    }
}
