/*
 * Supplies the image banner carousel. With more than one banner it reports Int.MAX_VALUE items and
 * maps each position back to a banner by modulo, so scrolling wraps around. Binding loads the
 * banner image into the item's root view. Tapping an item opens that banner's destination through
 * the navigator.
 */
package com.zenvitec.booster.internal.feature.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstImageBannerItemBinding
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader

internal class ImageBannerAdapter(
    private val imageLoader: ImageLoader,
    private val activityNavigator: ActivityNavigator
) : RecyclerView.Adapter<ImageBannerAdapter.ImageBannerViewHolder>() {
    /**
     * The caller replaces this whole list. Both binding and clicks read it at the moment they run.
     */
    var list = emptyList<ImageBannerComponent.ImageBanner>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageBannerViewHolder {
        val binding = BstImageBannerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageBannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageBannerViewHolder, position: Int) {
        if (list.isEmpty()) {
            return
        } else {
            // For example, with 3 banners, position 7 shows banner 7 % 3 = 1, the second one.
            holder.bind(list[position % list.size])
        }
    }

    override fun getItemCount(): Int {
        return if (list.size > 1) {
            Int.MAX_VALUE
        } else {
            // With zero or one banner the real size is reported, so a single banner does not loop.
            list.size
        }
    }

    inner class ImageBannerViewHolder(private val binding: BstImageBannerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder. The position is looked up at click time because
            // the holder gets reused for other positions.
            binding.root.setOnClickListener { onItemClick(this@ImageBannerAdapter, this@ImageBannerViewHolder, it) }
        }

        private fun onItemClick(adapter: ImageBannerAdapter, holder: ImageBannerViewHolder, view: View) {
            // A holder that is detached or awaiting layout has no position, so no banner.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return
            // This uses the same modulo as onBindViewHolder, so the banner clicked is the banner
            // whose image is showing.
            adapter.list[holder.adapterPosition % adapter.list.size].let { imageBanner ->

                adapter.activityNavigator.navigate(
                    holder.binding.root.context,
                    { imageBanner.destinationMap[it] }
                )
            }
        }

        fun bind(item: ImageBannerComponent.ImageBanner) {
            imageLoader.loadImageIntoAmbiguousSizeImage(binding.root, item.imageUrl)
        }
    }
}
