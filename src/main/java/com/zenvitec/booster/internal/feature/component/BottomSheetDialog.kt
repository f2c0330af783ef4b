/*
 * Shows a campaign bottom sheet pinned to the bottom of the screen at full width, built from a
 * BottomSheetComponent and tinted with the brand's primary color. onCreate injects the image
 * loader and navigator before anything uses them. show() calls super.show() first, so onCreate has
 * run and the window exists, and only then sets the window, inflates the layout, binds content and
 * click handlers, and records a show event. With items, each item becomes a clickable row that
 * navigates through its destination map and logs its index and target; with no items, a single
 * confirm button closes the sheet.
 */
package com.zenvitec.booster.internal.feature.component

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstBottomSheetDialogBinding
import com.zenvitec.booster.databinding.BstBottomSheetDialogItemBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.DividerView
import com.zenvitec.booster.internal.library.ui.UpperCornerRoundDrawable
import com.zenvitec.booster.internal.library.ui.ViewUtil
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

internal class BottomSheetDialog(private val context: Context) : Dialog(context, R.style.bst_bottom_sheet_dialog_style) {

    /**
     * Filled by inject() in onCreate; as lateinit fields, reading either one before the dialog is
     * first shown throws.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so both lateinit fields are ready before any
        // binding code can reach them.
        BuzzBooster.buzzBoosterComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The sheet closes on a tap outside it or on back, in addition to its own buttons.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.setBackgroundDrawableResource(R.color.bst_dimmer_base)
        window?.setWindowAnimations(R.style.bst_bottom_sheet_dialog_animation)
    }

    fun show(bottomSheetComponent: BottomSheetComponent, brandColorTheme: BrandColorTheme) {
        super.show()
        // Copying the current attributes keeps every other window setting and changes only width
        // and gravity.
        val params = WindowManager.LayoutParams()
        params.copyFrom(window?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
        window?.attributes = params
        // The layout is inflated again on each show call, and setContentView replaces whatever the
        // previous call bound.
        val binding = BstBottomSheetDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindContent(binding, bottomSheetComponent, brandColorTheme)
        bindDismissAction(binding)

        UserEventTracker.track(UserEventType.BOTTOM_SHEET_SHOW)
    }

    private fun bindContent(binding: BstBottomSheetDialogBinding, bottomSheetComponent: BottomSheetComponent, brandColorTheme: BrandColorTheme) {
        with(binding) {
            label.text = bottomSheetComponent.label
            title.text = bottomSheetComponent.title

            confirmButton.text = bottomSheetComponent.buttonText
            confirmButton.apply {
                val drawable = GradientDrawable()
                // 8 dp is converted to pixels with the dialog's context, so the corner radius
                // scales with screen density.
                drawable.cornerRadius = 8.toPxFloat(this@BottomSheetDialog.context)
                drawable.setColor(brandColorTheme.getPrimaryColor(this@BottomSheetDialog.context))
                background = drawable
            }

            bottomSheetLayout.background = UpperCornerRoundDrawable(
                backgroundColor = ContextCompat.getColor(
                    context,
                    R.color.bst_background_default_container,
                ),
                cornerRadius = 8.toPxFloat(context),
            )

            // Loads the drawable resource as an animated GIF with a loop count of 1.
            imageLoader.loadAnimatedGifWithLoopCount(imageView, bottomSheetComponent.imageResourceId, 1)

            // With items, only the close button is offered; without items, the item container is
            // hidden and the confirm button is the only control.
            if (bottomSheetComponent.items.isNotEmpty()) {
                closeButton.visibility = View.VISIBLE
                confirmButton.visibility = View.GONE
            } else {
                closeButton.visibility = View.GONE
                confirmButton.visibility = View.VISIBLE
                itemContainer.visibility = View.GONE
            }

            for (item in bottomSheetComponent.items) {
                // A divider goes before every row except the first, so n items give n-1 dividers.
                // For example, 3 items produce row, divider, row, divider, row, which is 5
                // children. Each divider is 1 dp tall, with 20 dp side margins and 4 dp vertical
                // margins.
                if (itemContainer.childCount != 0) {
                    val divider = DividerView(context)
                    divider.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1.toPxInt(context),
                    ).apply {
                        leftMargin = 20.toPxInt(context)
                        rightMargin = 20.toPxInt(context)
                        topMargin = 4.toPxInt(context)
                        bottomMargin = 4.toPxInt(context)
                    }
                    itemContainer.addView(divider)
                }
                val itemBinding = BstBottomSheetDialogItemBinding.inflate(layoutInflater).apply {
                    label.text = item.label
                    title.text = item.title
                    button.text = item.buttonText
                    ViewUtil.changeBackgroundTint(button, brandColorTheme.getPrimaryColor(context))
                    imageLoader.loadImage(icon, item.iconUrl)
                    (icon.background as LayerDrawable).apply {
                        val circle = findDrawableByLayerId(R.id.shape_circle) as GradientDrawable
                        circle.setColor(ContextCompat.getColor(context, R.color.bst_background_subtle))
                    }

                    // The click passes the whole component so that the handler can work out the
                    // row's position for tracking.
                    root.setOnClickListener {
                        onItemClick(bottomSheetComponent, item, it)
                    }
                }
                itemContainer.addView(itemBinding.root)
            }

            // An empty label hides only the label view; the title is always shown.
            if (bottomSheetComponent.label.isEmpty()) {
                label.visibility = View.GONE
            }
        }
    }

    private fun bindDismissAction(binding: BstBottomSheetDialogBinding) {
        with(binding) {
            confirmButton.setOnClickListener(::onConfirmClick)
            closeButton.setOnClickListener(::onCloseClick)
        }
    }

    /**
     * The navigator resolves each key it asks for through the item's destinationMap; a missing key
     * maps to null.
     */
    private fun onItemClick(bottomSheetComponent: BottomSheetComponent, item: BottomSheetComponent.Item, view: View) {
        activityNavigator.navigate(
            context = context,
            mapper = { item.destinationMap[it] },
        )

        UserEventTracker.track(
            UserEventType.BOTTOM_SHEET_ITEM_CLICK,
            mapOf(
                UserEventValueKey.INDEX to bottomSheetComponent.items.indexOf(item),
                UserEventValueKey.TARGET to activityNavigator.getTarget {
                    item.destinationMap[it]
                },
            ),
        )
    }

    private fun onConfirmClick(view: View) {
        dismiss()
    }

    /**
     * The close button does the same as confirm; both only dismiss the dialog.
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }
}
