/*
 * Builds a stamp campaign detail screen by stacking child views into campaignDetailLayout in the
 * order given by the component's components list. renderView clears that layout, then hands each
 * entry to a helper that creates a view and appends it; entries whose data is null add nothing.
 * The injected imageLoader must be set in init before the shared stampAdapter is built, and that
 * one adapter is reused by every stamp grid this view renders. A click on the participate button
 * reaches the caller's ActionListener as a FetchUrl action.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstStampCampaignViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.Component
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.StampCampaignComponent
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

internal class StampCampaignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Inflating with attachToRoot true adds the layout's root as a child of this view during
     * construction, so binding views exist before init runs.
     */
    private val binding = BstStampCampaignViewBinding.inflate(inflater, this, true)

    @Inject
    internal lateinit var imageLoader: ImageLoader

    private val stampAdapter: StampGridListAdapter

    init {
        // Must run before the adapter below is built, because reading the lateinit imageLoader
        // before injection throws UninitializedPropertyAccessException.
        BuzzBooster.buzzBoosterComponent.inject(this)
        stampAdapter = StampGridListAdapter(imageLoader)
    }

    fun renderView(
        stampCampaignComponent: StampCampaignComponent,
        actionListener: ComponentView.ActionListener,
        brandColorTheme: BrandColorTheme,
    ) {
        // Clearing first makes each call a full rebuild, so calling renderView again replaces the
        // sections instead of appending to them.
        binding.campaignDetailLayout.removeAllViews()
        // Sections are appended in list order, so the order of components decides the on-screen
        // order, and a repeated entry adds its section again.
        stampCampaignComponent.components.forEach {
            when (it) {
                Component.INFORMATION -> {
                    // A missing campaignInfo, image URL or notice leaves out that section
                    // silently, with no placeholder.
                    stampCampaignComponent.campaignInfo?.let { campaignInfo -> addCampaignInfo(campaignInfo) }
                }

                Component.MAIN_IMAGE -> {
                    stampCampaignComponent.mainImageUrl?.let { mainImageUrl -> addImage(mainImageUrl) }
                }

                Component.SUB_IMAGE -> {
                    stampCampaignComponent.subImageUrl?.let { subImageUrl -> addImage(subImageUrl) }
                }

                // The stamp section is always attempted; addStampGrid itself drops it when
                // columnCount is not positive.
                Component.STAMP -> {
                    addStampGrid(
                        stampCampaignComponent.missions,
                        stampCampaignComponent.columnCount,
                        stampCampaignComponent.participated,
                        actionListener,
                        stampCampaignComponent.participateUrl,
                        stampCampaignComponent.participateButtonText,
                        brandColorTheme,
                    )
                }

                Component.NOTICE -> {
                    stampCampaignComponent.notice?.let { notice -> addNotice(notice) }
                }

                else -> { /* Do nothing */ }
            }
        }
    }

    private fun addCampaignInfo(campaignInfo: CampaignInfo) {
        val campaignInfoView = CampaignInfoView(context).also {
            it.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            it.setPadding(
                20.toPxInt(it.context),
                40.toPxInt(it.context),
                20.toPxInt(it.context),
                40.toPxInt(it.context),
            )
        }
        campaignInfoView.renderView(
            campaignInfo = campaignInfo,
            useTooltip = false,
        )
        binding.campaignDetailLayout.addView(campaignInfoView)
    }

    /**
     * Adds a grid of stamp campaign missions to the campaign detail layout.
     *
     * @param missions The list of missions to display in the grid.
     * @param columnCount The amount of missions displayed per row.
     */
    private fun addStampGrid(
        missions: List<StampCampaignComponent.Mission>,
        columnCount: Int,
        participated: Boolean?,
        actionListener: ComponentView.ActionListener,
        participateUrl: String?,
        participateButtonText: String?,
        brandColorTheme: BrandColorTheme,
    ) {
        // GridLayoutManager rejects a span count below 1 and the width math divides by
        // columnCount, so the whole stamp section is skipped with a warning.
        if (columnCount <= 0) {
            BuzzLog.w(TAG, "StampCampaign: columnCount must be greater than 0. (columnCount: $columnCount)")
            return
        }
        // Width is taken from the whole device display rather than this view's measured width, so
        // it is known before layout runs.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // Subtracts both sides of the frame's 24 padding and the grid's 20 padding set below; for
        // example, if toPxFloat maps 1 to 3 px, padding is 60*2 + 72*2 = 264.
        val padding = 20.toPxFloat(context) * 2 + 24.toPxFloat(context) * 2
        val gap = 8.toPxFloat(context) * (columnCount - 1)
        // Continuing the example on a 1080 px wide screen with 3 columns, gap is 24*2 = 48, so
        // itemWidth is (1080 - 264 - 48) / 3 = 256 px, truncated by toInt.
        val itemWidth = ((screenWidth - padding - gap) / columnCount).toInt()

        // The width becomes the adapter's stamp size, which it applies to each icon's width and
        // height.
        stampAdapter.submitList(missions, itemWidth)
        val stampLayout = FrameLayout(context).also { stampLayout ->
            stampLayout.layoutParams =
                LinearLayout.LayoutParams(MATCH_PARENT, 0).also {
                    it.weight = 1f
                }
            stampLayout.setPadding(
                24.toPxInt(stampLayout.context),
                24.toPxInt(stampLayout.context),
                24.toPxInt(stampLayout.context),
                24.toPxInt(stampLayout.context),
            )
            stampLayout.setBackgroundColor(ContextCompat.getColor(stampLayout.context, R.color.bst_background_subtle))

            val stampGrid = RecyclerView(stampLayout.context).also {
                it.adapter = stampAdapter
                // Span count equals columnCount, matching the divisor used for itemWidth above.
                it.layoutManager = GridLayoutManager(it.context, columnCount)
                it.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).also {
                        layoutParams ->
                    layoutParams.gravity = Gravity.CENTER
                }
                it.setPadding(
                    20.toPxInt(it.context),
                    20.toPxInt(it.context),
                    20.toPxInt(it.context),
                    20.toPxInt(it.context),
                )
                it.background = ContextCompat.getDrawable(
                    it.context,
                    R.drawable.bst_shape_rounded_rectangle_12dp_light,
                )
            }
            stampLayout.addView(stampGrid)
        }

        binding.campaignDetailLayout.addView(stampLayout)

        // Only an explicit false dims the grid and shows the button; null is treated like true and
        // shows the plain grid.
        if (participated == false) {
            // Added after the grid, so the FrameLayout draws it on top; FrameLayout places
            // children inside its 24 padding, so this overlay covers the grid's area, with rounded
            // corners to follow the grid's rounded background.
            View(context).also {
                it.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                it.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 12.toPxFloat(it.context)
                    setColor(ContextCompat.getColor(it.context, R.color.bst_dimmer_base))
                }
                stampLayout.addView(it)
            }
            // Added last, so the button sits above the overlay, centred with 48 side margins.
            val participateButton = TextView(context).also {
                it.layoutParams =
                    FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                        gravity = Gravity.CENTER
                        leftMargin = 48.toPxInt(it.context)
                        rightMargin = 48.toPxInt(it.context)
                    }
                it.setPadding(0, 16.toPxInt(it.context), 0, 16.toPxInt(it.context))
                // A null participateButtonText leaves the button without text.
                it.text = participateButtonText
                it.gravity = Gravity.CENTER
                it.setTextColor(ContextCompat.getColor(it.context, R.color.bst_text_overlay))
                it.textSize = 16f
                it.typeface = Typeface.DEFAULT_BOLD
                it.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 8.toPxFloat(it.context)
                    // Fill colour comes from the brand theme, resolved against this view's
                    // context.
                    setColor(brandColorTheme.getPrimaryColor(it.context))
                }
                it.setOnClickListener { view -> onParticipateClick(actionListener, participateUrl, view) }
            }
            stampLayout.addView(participateButton)
        }
    }

    private fun addImage(imageUrl: String) {
        val imageView = ImageView(context).also {
            it.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            // With a wrap-content height, adjustViewBounds lets the height follow the loaded
            // image's aspect ratio at full width.
            it.adjustViewBounds = true
        }
        // Loading starts before the view is attached; the view is appended right after.
        imageLoader.loadImageIntoAmbiguousSizeImage(
            imageView = imageView,
            url = imageUrl,
        )
        binding.campaignDetailLayout.addView(imageView)
    }

    private fun addNotice(notice: Notice) {
        val noticeView = CampaignNoticeView(context)
        noticeView.renderView(notice)
        binding.campaignDetailLayout.addView(noticeView)
    }

    private fun onParticipateClick(
        actionListener: ComponentView.ActionListener,
        participateUrl: String?,
        view: View,
    ) {
        // Without a participateUrl the click fetches nothing.
        participateUrl?.let {
            actionListener.onAction(
                ComponentView.Action.FetchUrl(it),
            )
        }
    }

    companion object {
        /**
         * Log tag used for the column-count warning.
         */
        private const val TAG = "BuzzBooster"
    }
}
