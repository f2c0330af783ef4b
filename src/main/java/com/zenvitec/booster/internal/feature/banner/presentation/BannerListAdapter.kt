/*
 * Binds Banner items to card views in a RecyclerView; with two or more banners, the list scrolls
 * through them in an endless loop. The list property is read both when a holder is bound and when
 * a click arrives, and each position is reduced modulo the list size to pick a banner. Card and
 * image sizes come from the screen width minus the right margins of the parent and of the card.
 * Clicks go to a listener registered with setBannerClickListener, which the adapter holds weakly.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstBannerItemBinding
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import java.lang.ref.WeakReference

internal class BannerListAdapter(private val imageLoader: ImageLoader) :
    RecyclerView.Adapter<BannerListAdapter.BannerViewHolder>() {

    /**
     * The reference is weak, so the adapter does not keep the listener reachable; once the
     * listener is collected, clicks reach nothing.
     */
    private var clickListenerRef: WeakReference<BannerClickListener> = WeakReference(null)
    private var parentRightMargin: Int = 0

    var list: List<Banner> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // This is read from the parent each time a holder is created and shared by all holders, so
        // bind uses whichever parent margin was read last.
        parentRightMargin = (parent.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
        return BannerViewHolder(
            BstBannerItemBinding.inflate(
                LayoutInflater.from(
                    parent.context,
                ),
                parent,
                false,
            ),
        )
    }

    // Multiple banners loop endlessly; the real index is position modulo the list size.
    override fun getItemCount(): Int = if (list.size > 1) Int.MAX_VALUE else list.size

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // Keeps the modulo below from dividing by zero.
        if (list.isEmpty()) return
        holder.bind(list[position % list.size])
    }

    fun setBannerClickListener(bannerClickListener: BannerClickListener) {
        this.clickListenerRef = WeakReference(bannerClickListener)
    }

    inner class BannerViewHolder(private val binding: BstBannerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // A holder that is detached or awaiting layout has no position, so no banner.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The view stays unclickable until the delayed post turns clicking back on, so
                // taps within the next 500 ms are ignored.
                binding.root.isClickable = false
                val banner = list[adapterPosition % list.size]
                clickListenerRef.get()?.onClick(banner.campaignId, banner.deeplink, banner.destination)
                binding.root.postDelayed({ binding.root.isClickable = true }, CLICK_COOL_TIME_MILLIS)
            }
        }

        fun bind(item: Banner) {
            val horizontalMargin =
                parentRightMargin + ((binding.bannerCardView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)

            binding.bannerLabelText.text = item.subText
            binding.bannerTitleFirstText.text = item.titleFirstText
            binding.bannerTitleSecondText.text = item.titleSecondText
            // Color.parseColor throws IllegalArgumentException if backgroundColor is not a color
            // string it can parse.
            binding.bannerCardView.setCardBackgroundColor(Color.parseColor(item.backgroundColor))
            // Example: with a 1080 px screen and right margins of 16 on both the parent and the
            // card, horizontalMargin is 32, the item width is 1080 - 64 = 1016, and the card
            // height is 1016 * 0.47761193, about 485.
            val cardViewItemWidth = itemView.resources.displayMetrics.widthPixels - horizontalMargin * 2
            binding.bannerCardView.layoutParams = binding.bannerCardView.layoutParams.apply {
                height = (cardViewItemWidth * BANNER_HEIGHT_RATIO).toInt()
            }
            binding.imageView.layoutParams = binding.imageView.layoutParams.apply {
                width = (cardViewItemWidth * IMAGE_WIDTH_RATIO).toInt()
                height = (cardViewItemWidth * IMAGE_HEIGHT_RATIO).toInt()
            }
            imageLoader.loadImageToFit(binding.imageView, item.imageUrl)
        }
    }

    interface BannerClickListener {
        fun onClick(
            campaignId: String,
            deeplink: String,
            destination: String,
        )
    }

    companion object {
        private const val BANNER_HEIGHT_RATIO = 0.47761193f
        private const val IMAGE_HEIGHT_RATIO = 0.38208956f
        private const val IMAGE_WIDTH_RATIO = 0.38208956f
        private const val CLICK_COOL_TIME_MILLIS = 500L
    }
}
