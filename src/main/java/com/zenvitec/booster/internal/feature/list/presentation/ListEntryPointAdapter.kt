/*
 * Shows ListEntryPoint items in a RecyclerView, each row with a label, a name and an icon loaded
 * through ImageLoader, and reports row binds and clicks to two listener interfaces. ListAdapter
 * diffs each submitted list with diffCallback, then onBindViewHolder hands the item at that
 * position to CampaignViewHolder.bind. bind copies the item's campaignId, deeplink and destination
 * into the holder, so the click handler, set once per holder, reports whichever row the holder
 * shows now. Both listeners are reached through weak references and get empty strings in place of
 * null fields.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstItemCampaignBinding
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import java.lang.ref.WeakReference

internal class ListEntryPointAdapter(
    private val imageLoader: ImageLoader,
    onClickItem: OnClickItemListener,
    onBindItem: OnBindItemListener,
) :
    ListAdapter<ListEntryPoint, ListEntryPointAdapter.CampaignViewHolder>(diffCallback) {
    /**
     * Weak references keep the adapter from holding its listeners alive; once a listener has been
     * collected, get() returns null and its clicks or binds are dropped without error.
     */
    private val clickListenerRef: WeakReference<OnClickItemListener> = WeakReference(onClickItem)
    private val bindListenerRef: WeakReference<OnBindItemListener> = WeakReference(onBindItem)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CampaignViewHolder {
        return CampaignViewHolder(
            BstItemCampaignBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CampaignViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class CampaignViewHolder(
        private val binding: BstItemCampaignBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled across rows, so these fields are overwritten on every bind and
         * always describe the row last bound.
         */
        private var campaignId: String? = null
        private var deeplink: String? = null
        private var destination: String? = null

        init {
            // Installed once per holder rather than in bind; it reads the holder's fields when the
            // click happens, not when the handler was set.
            binding.root.setOnClickListener {
                clickListenerRef.get()
                    ?.onClickItem(
                        campaignId = campaignId.orEmpty(),
                        deeplink = deeplink.orEmpty(),
                        destination = destination.orEmpty()
                    )
            }
        }

        fun bind(listEntryPoint: ListEntryPoint) {
            campaignId = listEntryPoint.campaignId
            deeplink = listEntryPoint.deeplink
            destination = listEntryPoint.destination
            binding.run {
                campaignLabelTextView.text = listEntryPoint.label
                campaignNameTextView.text = listEntryPoint.name
                imageLoader.loadImage(iconImageView, listEntryPoint.iconUrl)
            }
            // Runs on every bind, so scrolling a row out of view and back, or a content change,
            // reports the same item again.
            bindListenerRef.get()?.onBindItem(
                campaignId = campaignId.orEmpty(),
                deeplink = deeplink.orEmpty(),
                destination = destination.orEmpty()
            )
        }
    }

    interface OnClickItemListener {
        fun onClickItem(campaignId: String, deeplink: String, destination: String)
    }

    interface OnBindItemListener {
        fun onBindItem(campaignId: String, deeplink: String, destination: String)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ListEntryPoint>() {
            override fun areItemsTheSame(
                oldItem: ListEntryPoint,
                newItem: ListEntryPoint
            ): Boolean {
                // Row identity is the triple of campaignId, deeplink and destination: two items
                // with the same campaignId but different deeplinks count as different rows, so one
                // is removed and the other inserted rather than updated in place.
                return oldItem.campaignId == newItem.campaignId &&
                    oldItem.deeplink == newItem.deeplink &&
                    oldItem.destination == newItem.destination
            }

            override fun areContentsTheSame(
                oldItem: ListEntryPoint,
                newItem: ListEntryPoint
            ): Boolean {
                // Uses ListEntryPoint's equals, so any differing field, such as label or iconUrl,
                // triggers a rebind of that row.
                return oldItem == newItem
            }
        }
    }
}
