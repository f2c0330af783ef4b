/*
 * Shows a full-width, cancelable dialog built from a PopUpComponent and records a page visit each
 * time it is shown. On first display the base show triggers onCreate, which injects the image
 * loader and makes the window background transparent. show then widens the window, inflates and
 * binds a fresh layout, and tracks the visit under pageName. bindContent therefore runs only after
 * super.show(), when imageLoader has been injected.
 */
package com.zenvitec.booster.internal.feature.component

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.zenvitec.booster.databinding.BstPopUpDialogBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

class PopUpDialog(context: Context) : Dialog(context) {
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Sent as the PAGE_NAME value of the PAGE_VISIT event on every show, so callers must change it
     * before calling show for it to take effect.
     */
    var pageName: String = "pop_up_dialog"

    private fun bindContent(binding: BstPopUpDialogBinding, popUpComponent: PopUpComponent) {
        binding.title.text = popUpComponent.title
        binding.label.text = popUpComponent.label
        binding.confirmButton.text = popUpComponent.buttonText
        imageLoader.loadImageIntoAmbiguousSizeImage(binding.imageView, popUpComponent.imageUrl)
    }

    private fun bindDismissAction(binding: BstPopUpDialogBinding) {
        // The confirm button only dismisses the dialog, and no event is tracked for it.
        binding.confirmButton.setOnClickListener { onConfirmClick(this, it) }
    }

    private fun onConfirmClick(popUpDialog: PopUpDialog, view: View) {
        popUpDialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The image loader is first set here, so it stays uninitialised until the dialog has been
        // created through show.
        BuzzBooster.buzzBoosterComponent.inject(this)
        super.onCreate(savedInstanceState)
        this.setCanceledOnTouchOutside(true)
        this.setCancelable(true)
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun show(popUpComponent: PopUpComponent) {
        super.show()

        // Copying the current window attributes means only the width changes and all other window
        // settings are kept.
        val lp = WindowManager.LayoutParams().also {
            it.copyFrom(window?.attributes)
        }
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp

        // A new binding is inflated on every show and replaces any earlier content view, so
        // repeated shows never reuse stale views.
        val binding = BstPopUpDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindContent(binding, popUpComponent)
        bindDismissAction(binding)
        UserEventTracker.track(
            UserEventType.PAGE_VISIT,
            mapOf(UserEventValueKey.PAGE_NAME to pageName),
        )
    }
}
