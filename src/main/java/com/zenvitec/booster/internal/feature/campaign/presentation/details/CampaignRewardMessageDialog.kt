/*
 * Shows a full-width, cancelable pop-up with a reward message's title, description and button
 * text, tinting the title and confirm button with one color. Callers pass a brand theme to show,
 * which resolves its primary color and hands off to showWithContent. That method shows the window
 * first, widens it, then inflates and binds the content and records a show event. Either button
 * dismisses the dialog, and detaching from the window notifies the optional listener before the
 * superclass runs.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.ColorInt
import com.zenvitec.booster.databinding.BstCampaignRewardDialogBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.ViewUtil

internal class CampaignRewardMessageDialog(context: Context) : Dialog(context) {
    fun interface CampaignRewardMessageDialogListener {
        fun onCampaignRewardMessageDialogDetachedFromWindow()
    }

    /**
     * Called from onDetachedFromWindow, so it also fires when the dialog is cancelled by an
     * outside touch or back press, not only by the two buttons.
     */
    var listener: CampaignRewardMessageDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // A transparent window background lets only the inflated layout's own shape show.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onDetachedFromWindow() {
        listener?.onCampaignRewardMessageDialogDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    fun showWithContent(campaignRewardMessage: CampaignRewardMessage, @ColorInt color: Int) {
        // Showing first runs onCreate on the first show, so the window exists before its
        // attributes and content are changed below.
        super.show()

        val lp = WindowManager.LayoutParams()
        // Copying the current attributes means only the width changes and other window settings
        // stay as they are.
        lp.copyFrom(window?.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp

        // The content is inflated anew on each call, which replaces any earlier view and its click
        // listeners.
        val binding = BstCampaignRewardDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyContent(binding, campaignRewardMessage, color)
        bindDismissActions(binding)

        UserEventTracker.track(UserEventType.REWARD_POP_UP_SHOW)
    }

    private fun applyContent(
        binding: BstCampaignRewardDialogBinding,
        message: CampaignRewardMessage,
        @ColorInt color: Int,
    ) {
        binding.titleTextView.text = message.title
        binding.descriptionTextView.text = message.description
        binding.confirmButton.text = message.buttonText
        binding.titleTextView.setTextColor(color)
        ViewUtil.changeBackgroundTint(binding.confirmButton, color)
    }

    private fun bindDismissActions(binding: BstCampaignRewardDialogBinding) {
        binding.closeImageView.setOnClickListener { onCloseClicked() }
        binding.confirmButton.setOnClickListener { onConfirmClicked() }
    }

    fun show(
        campaignRewardMessage: CampaignRewardMessage,
        brandColorTheme: BrandColorTheme,
    ) {
        // The theme's primary color is resolved with the dialog's own context.
        showWithContent(campaignRewardMessage, brandColorTheme.getPrimaryColor(context))
    }

    private fun onConfirmClicked() {
        this.dismiss()
    }

    private fun onCloseClicked() {
        this.dismiss()
    }
}
