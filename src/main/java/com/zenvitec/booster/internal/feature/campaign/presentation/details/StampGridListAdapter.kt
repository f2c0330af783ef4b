/*
 * Shows stamp missions as grid cells, each with a name and an icon loaded through the given
 * ImageLoader. The owner calls the two-argument submitList, which stores the icon size before
 * handing the list to ListAdapter's diffing. Icon size is applied when a holder is created, while
 * each bind only sets the name and starts the icon load.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstStampItemBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.StampCampaignComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader

internal class StampGridListAdapter(
    private val imageLoader: ImageLoader,
) :
    ListAdapter<StampCampaignComponent.Mission, StampGridListAdapter.StampViewHolder>(diffUtil) {
    /**
     * Pixel size used for icon width and height until submitList supplies one.
     */
    private var stampSize: Int = 50

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StampViewHolder {
        val binding =
            BstStampItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val layoutParams = binding.centerIconImageView.layoutParams
        // Applied only on creation, so a recycled holder keeps the size it was created with.
        layoutParams.width = stampSize
        layoutParams.height = stampSize
        binding.centerIconImageView.layoutParams = layoutParams
        return StampViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StampViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun submitList(missions: List<StampCampaignComponent.Mission>, stampSize: Int) {
        // Stored before the list is submitted so holders created for this list use the new size.
        this.stampSize = stampSize
        super.submitList(missions)
    }

    /**
     * Inner so bind can reach the adapter's imageLoader.
     */
    inner class StampViewHolder(private val binding: BstStampItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(mission: StampCampaignComponent.Mission) {
            binding.bottomTextView.text = mission.name

            imageLoader.loadImageIntoAmbiguousSizeImage(
                imageView = binding.centerIconImageView,
                url = mission.iconUrl,
            )
        }
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<StampCampaignComponent.Mission>() {
            override fun areItemsTheSame(
                oldItem: StampCampaignComponent.Mission,
                newItem: StampCampaignComponent.Mission,
            ): Boolean {
                // Same id means the same mission, so a changed mission updates its cell in place
                // rather than being removed and reinserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: StampCampaignComponent.Mission,
                newItem: StampCampaignComponent.Mission,
            ): Boolean {
                // Compared with equals; any difference rebinds that cell.
                return oldItem == newItem
            }
        }
    }
}
