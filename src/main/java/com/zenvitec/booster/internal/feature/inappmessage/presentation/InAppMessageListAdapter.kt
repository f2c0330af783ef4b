/*
 * Shows a list of in-app messages, one image per row, and reports row taps to a listener. Image
 * loading is handed to the `onBind` lambda given to the constructor. `bind` stores each row's
 * campaign id, deep link and destination on its holder, and the click handler later reads them
 * back from there. The listener is held only weakly and can be replaced at any time through
 * `setInAppMessageClickListener`. List updates are diffed by campaign id.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstInAppMessageItemBinding
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import java.lang.ref.WeakReference

class InAppMessageListAdapter(private val onBind: (ImageView, String) -> Unit) :
    ListAdapter<InAppMessage, InAppMessageListAdapter.InAppMessageViewHolder>(diffCallback) {

    inner class InAppMessageViewHolder(private val binding: BstInAppMessageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var campaignId: String? = null
        private var deepLink: String? = null
        private var destination: String? = null

        private val adapter = this@InAppMessageListAdapter

        init {
            // The listener is attached once, when the holder is created, and reads the holder's
            // fields at click time, so a recycled holder reports whatever item was bound to it
            // last.
            binding.root.setOnClickListener { onItemClicked(adapter, this, it) }
        }

        private fun onItemClicked(
            adapter: InAppMessageListAdapter,
            holder: InAppMessageViewHolder,
            view: View
        ) {
            // If no listener was set, or it has been garbage-collected, the tap is ignored; null
            // fields are sent as empty strings.
            adapter.clickListener.get()?.onClick(
                holder.campaignId.orEmpty(),
                holder.deepLink.orEmpty(),
                holder.destination.orEmpty()
            )

        }

        fun bind(inAppMessage: InAppMessage) {
            campaignId = inAppMessage.campaignId
            deepLink = inAppMessage.deepLink
            destination = inAppMessage.destination

            adapter.onBind(binding.imageView, inAppMessage.imageUrl)
        }
    }

    /**
     * A weak reference means the adapter does not keep the listener alive, so the caller must hold
     * its own strong reference or clicks silently stop being delivered.
     */
    private var clickListener: WeakReference<InAppMessageClickListener> = WeakReference(null)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InAppMessageViewHolder {
        return InAppMessageViewHolder(
            BstInAppMessageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: InAppMessageViewHolder,
        position: Int
    ) {
        val inAppMessage = getItem(position)
        holder.bind(inAppMessage)
    }

    fun setInAppMessageClickListener(inAppMessageClickListener: InAppMessageClickListener) {
        clickListener = WeakReference(inAppMessageClickListener)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<InAppMessage>() {
            override fun areItemsTheSame(
                oldItem: InAppMessage,
                newItem: InAppMessage
            ): Boolean {
                // Rows count as the same item when their campaign ids match, so an update to an
                // existing campaign rebinds that row instead of removing and inserting it.
                return oldItem.campaignId == newItem.campaignId
            }

            override fun areContentsTheSame(
                oldItem: InAppMessage,
                newItem: InAppMessage
            ): Boolean {
                // Relies on `InAppMessage` equality to decide whether a matched row must be
                // rebound.
                return oldItem == newItem
            }
        }
    }
}
