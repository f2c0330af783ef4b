/*
 * Shows gifticons as rows in a RecyclerView and styles each row by the gifticon's state: tag,
 * title, date, icon, divider and card colors all change. Callers pass both the list and a brand
 * color theme through submitList. The theme is stored on the adapter before the list goes to
 * ListAdapter, so the holders bound for that list read the new colors. DiffUtil matches rows by id
 * and rebinds a row only when its gifticon no longer equals the old one. Each holder keeps the
 * gifticon it last bound, and its click listener passes that gifticon to the constructor callback.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstItemGifticonBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon

/**
 * onClickItem receives the gifticon a holder currently shows, and only after that holder has been
 * bound at least once.
 */
internal class GifticonListAdapter(private val onClickItem: (Gifticon) -> Unit) :
    ListAdapter<Gifticon, GifticonListAdapter.GifticonViewHolder>(diffCallback) {
    companion object {
        /**
         * The callback keeps no state, so one instance in the companion serves every adapter.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Gifticon>() {
            override fun areItemsTheSame(oldItem: Gifticon, newItem: Gifticon): Boolean {
                // Identity is the id alone. A gifticon whose state moves, for example from Idle to
                // Published, stays the same row and is updated in place rather than removed and
                // inserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Gifticon, newItem: Gifticon): Boolean {
                // Relies on Gifticon's equals. Any difference it reports, such as a new state or
                // date, makes ListAdapter rebind that row.
                return oldItem == newItem
            }
        }
    }

    /**
     * Starts as the default config theme. Calling the inherited one-argument submitList leaves
     * this value unchanged.
     */
    private var brandColorTheme = BuzzBoosterConfig.default.brandColorTheme
    /**
     * Inner, so every holder reads the adapter's current brandColorTheme and can call
     * onClickItem.
     */
    internal inner class GifticonViewHolder(private val binding: BstItemGifticonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind; onItemClick ignores taps while it is null.
         */
        private var gifticon: Gifticon? = null

        init {
            // Runs once per holder, before the second init block, so the background is not reset
            // on each bind.
            binding.root.setBackgroundResource(R.drawable.bst_shape_rect_border)
        }

        private fun setStrokeColor(cardView: CardView, @ColorInt color: Int) {
            (cardView.background as GradientDrawable).apply {
                // mutate() gives this view its own drawable state, so changing the stroke does not
                // reach other views that share the same drawable resource.
                mutate()
                // GradientDrawable takes the stroke width in pixels, so this border is 2 px at any
                // screen density.
                setStroke(2, color)
            }
        }

        private fun setCardColor(cardView: CardView, @ColorInt color: Int) {
            (cardView.background as GradientDrawable).apply {
                // Mutated for the same reason as in setStrokeColor, so the fill applies to this
                // card only.
                mutate()
                setColor(color)
            }
        }

        /**
         * Each state branch sets the same full set of properties, and icon alpha is reset just
         * below, so a recycled holder keeps nothing from the row it showed before.
         */
        fun bind(gifticon: Gifticon) {
            this.gifticon = gifticon
            binding.titleTextView.text = gifticon.title

            // Theme colors are resolved at bind time from the adapter's current brandColorTheme,
            // using the view's context.
            val primaryColor = brandColorTheme.getPrimaryColor(binding.root.context)
            val secondaryVariantColor = brandColorTheme.getSecondaryVariantColor(binding.root.context)
            val textDefaultColor = ContextCompat.getColor(binding.root.context, R.color.bst_text_default)
            val textSupportiveTextColor = ContextCompat.getColor(binding.root.context, R.color.bst_text_supportive)
            val backgroundSubtleColor = ContextCompat.getColor(binding.root.context, R.color.bst_background_subtle)
            val textSubtleColor = ContextCompat.getColor(binding.root.context, R.color.bst_text_subtle)
            // Resolves the same color resource as backgroundSubtleColor.
            val dividerColor = ContextCompat.getColor(binding.root.context, R.color.bst_background_subtle)
            val backgroundDefaultColor = ContextCompat.getColor(binding.root.context, R.color.bst_background_default)

            val res = binding.root.resources

            // Full opacity unless the Canceled branch fades the icon.
            binding.iconImageView.alpha = 1f
            // Published gets a primary-colored border on the default background. Idle has no
            // visible border and a secondary-variant fill. Used, Expired and Canceled share muted
            // supportive text, a white tag and the subtle background.
            when (gifticon.state) {
                is Gifticon.State.Published -> {
                    binding.tagTextView.setText(R.string.bst_gifticon_tag_published)
                    binding.tagTextView.setTextColor(primaryColor)
                    binding.tagView.setCardBackgroundColor(secondaryVariantColor)

                    binding.titleTextView.setTextColor(textDefaultColor)
                    // The date is inserted into a formatted string here and in Idle and Expired;
                    // Used and Canceled show gifticon.date as it is.
                    binding.limitDateTextView.text = res.getString(R.string.bst_gifticon_expired_date, gifticon.date)

                    binding.limitDateTextView.setTextColor(textSupportiveTextColor)
                    binding.iconImageView.setImageResource(R.drawable.bst_ic_barcode)
                    ImageViewCompat.setImageTintList(binding.iconImageView, ColorStateList.valueOf(textSubtleColor))

                    binding.dividerView.setBackgroundColor(dividerColor)

                    setStrokeColor(binding.rootView, primaryColor)
                    setCardColor(binding.rootView, backgroundDefaultColor)

                    binding.iconTextView.setText(R.string.bst_gifticon_show)
                    binding.iconTextView.setTextColor(textSubtleColor)
                }

                is Gifticon.State.Idle -> {
                    binding.tagTextView.setText(R.string.bst_gifticon_tag_idle)
                    binding.tagTextView.setTextColor(primaryColor)
                    binding.tagView.setCardBackgroundColor(backgroundDefaultColor)

                    binding.titleTextView.setTextColor(textDefaultColor)
                    binding.limitDateTextView.setTextColor(textSupportiveTextColor)
                    binding.limitDateTextView.text = res.getString(R.string.bst_gifticon_publishable_date, gifticon.date)
                    binding.iconImageView.setImageResource(R.drawable.bst_ic_arrow_down)
                    ImageViewCompat.setImageTintList(binding.iconImageView, ColorStateList.valueOf(primaryColor))

                    binding.dividerView.setBackgroundColor(backgroundDefaultColor)

                    // A transparent color hides the border; the stroke itself stays 2 px wide.
                    setStrokeColor(binding.rootView, Color.TRANSPARENT)
                    setCardColor(binding.rootView, secondaryVariantColor)

                    binding.iconTextView.setText(R.string.bst_gifticon_publish)
                    binding.iconTextView.setTextColor(primaryColor)
                }

                is Gifticon.State.Used -> {
                    binding.tagTextView.setText(R.string.bst_gifticon_tag_used)
                    binding.tagTextView.setTextColor(textSupportiveTextColor)
                    // Finished states use a plain white tag instead of a theme color.
                    binding.tagView.setCardBackgroundColor(Color.WHITE)

                    binding.titleTextView.setTextColor(textSupportiveTextColor)
                    binding.limitDateTextView.setTextColor(textSupportiveTextColor)
                    binding.limitDateTextView.text = gifticon.date

                    binding.iconImageView.setImageResource(R.drawable.bst_ic_check)
                    ImageViewCompat.setImageTintList(binding.iconImageView, ColorStateList.valueOf(textSupportiveTextColor))

                    binding.dividerView.setBackgroundColor(backgroundDefaultColor)

                    setStrokeColor(binding.rootView, Color.TRANSPARENT)
                    setCardColor(binding.rootView, backgroundSubtleColor)

                    binding.iconTextView.setText(R.string.bst_gifticon_used)
                    binding.iconTextView.setTextColor(textSupportiveTextColor)
                }

                is Gifticon.State.Expired -> {
                    binding.tagTextView.setText(R.string.bst_gifticon_tag_expired)
                    binding.tagTextView.setTextColor(textSupportiveTextColor)
                    binding.tagView.setCardBackgroundColor(Color.WHITE)

                    binding.titleTextView.setTextColor(textSupportiveTextColor)
                    binding.limitDateTextView.setTextColor(textSupportiveTextColor)
                    binding.limitDateTextView.text = res.getString(R.string.bst_gifticon_expired_date, gifticon.date)

                    binding.iconImageView.setImageResource(R.drawable.bst_ic_barcode)
                    ImageViewCompat.setImageTintList(binding.iconImageView, ColorStateList.valueOf(textSupportiveTextColor))

                    binding.dividerView.setBackgroundColor(backgroundDefaultColor)

                    setStrokeColor(binding.rootView, Color.TRANSPARENT)
                    setCardColor(binding.rootView, backgroundSubtleColor)

                    binding.iconTextView.setText(R.string.bst_gifticon_expired)
                    binding.iconTextView.setTextColor(textSupportiveTextColor)
                }

                is Gifticon.State.Canceled -> {
                    binding.tagTextView.setText(R.string.bst_gifticon_tag_canceled)
                    binding.tagTextView.setTextColor(textSupportiveTextColor)

                    binding.tagView.setCardBackgroundColor(Color.WHITE)

                    binding.titleTextView.setTextColor(textSupportiveTextColor)
                    binding.limitDateTextView.setTextColor(textSupportiveTextColor)

                    binding.limitDateTextView.text = gifticon.date

                    // Canceled reuses the barcode icon of Published and Expired, told apart by the
                    // reduced alpha set next.
                    binding.iconImageView.setImageResource(R.drawable.bst_ic_barcode)
                    // 0.3f draws the icon at 30% opacity.
                    binding.iconImageView.alpha = 0.3f
                    ImageViewCompat.setImageTintList(binding.iconImageView, ColorStateList.valueOf(textSupportiveTextColor))

                    binding.dividerView.setBackgroundColor(backgroundDefaultColor)

                    setStrokeColor(binding.rootView, Color.TRANSPARENT)
                    setCardColor(binding.rootView, backgroundSubtleColor)

                    binding.iconTextView.setText(R.string.bst_gifticon_canceled)
                    binding.iconTextView.setTextColor(textSupportiveTextColor)
                }
            }
        }

        private fun onItemClick(view: View) {
            // Reads the field at tap time, so a holder rebound to another gifticon reports the new
            // one without a new listener.
            gifticon?.let {
                onClickItem(it)
            }
        }

        /**
         * Kotlin runs init blocks in order, so this listener is attached after the background is
         * set. It is set once per holder.
         */
        init {
            binding.root.setOnClickListener {
                onItemClick(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GifticonViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = BstItemGifticonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GifticonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GifticonViewHolder, position: Int) {
        // getItem reads the list ListAdapter currently holds, after any diff has been applied.
        val gifticon = getItem(position)
        holder.bind(gifticon)
    }

    /**
     * The order matters. The theme is assigned before super.submitList, so binds caused by this
     * list use it. A null list clears the adapter, as in ListAdapter.
     */
    fun submitList(list: List<Gifticon>?, brandColorTheme: BrandColorTheme) {
        this.brandColorTheme = brandColorTheme
        super.submitList(list)
    }
}
