/*
 * Renders redemption history item view states as list rows. Each row shows a title, a description,
 * a month.day date, a point amount and a unit. DiffUtil matches rows by history id and compares
 * their contents with equals. The point amount and unit are tinted with the primary color of
 * brandColorTheme, which the fragment sets after each submitList.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstItemPointRedemptionHistoryBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

internal class PointRedemptionHistoryListAdapter :
    ListAdapter<PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState, PointRedemptionHistoryListAdapter.PointRedemptionHistoryViewHolder>(diffCallback) {

    /**
     * Starts as the default config theme. A new value only affects rows bound after it is set and
     * does not rebind rows already on screen.
     */
    var brandColorTheme: BrandColorTheme = BuzzBoosterConfig.default.brandColorTheme

    internal inner class PointRedemptionHistoryViewHolder(
        private val binding: BstItemPointRedemptionHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Reads the calendar in UTC, so the shown day follows UTC rather than the device zone.
         * Calendar.MONTH is zero-based, hence the +1: month index 2 with day 5 produces "3.5",
         * with no leading zeros.
         */
        private fun formatDateToString(date: Date): String {
            val calendar = Calendar.getInstance().apply {
                timeZone = TimeZone.getTimeZone("UTC")
                setTime(date)
            }
            return "${calendar.get(Calendar.MONTH) + 1}.${calendar.get(Calendar.DATE)}"
        }

        fun bind(viewState: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState) {
            binding.titleTextView.text = viewState.pointRedemptionHistory.title
            binding.descriptionTextView.text = viewState.pointRedemptionHistory.description
            binding.dateTextView.text = formatDateToString(viewState.pointRedemptionHistory.date)
            // Uses plain toString, so the number appears without grouping separators.
            binding.pointAmountTextView.text = viewState.pointRedemptionHistory.pointAmount.toString()
            binding.pointUnitTextView.text = viewState.pointUnit

            // The primary color is resolved on every bind, using the row's own context.
            val themePrimaryColor = brandColorTheme.getPrimaryColor(binding.root.context)
            binding.pointAmountTextView.setTextColor(themePrimaryColor)
            binding.pointUnitTextView.setTextColor(themePrimaryColor)
        }
    }

    companion object {
        private val diffCallback =
            object : DiffUtil.ItemCallback<PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState>() {
                override fun areItemsTheSame(
                    oldItem: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState,
                    newItem: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState
                ): Boolean {
                    // Rows with the same history id count as the same item, so DiffUtil animates
                    // them as a change or move rather than a remove and insert.
                    return oldItem.pointRedemptionHistory.id == newItem.pointRedemptionHistory.id
                }

                override fun areContentsTheSame(
                    oldItem: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState,
                    newItem: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState
                ): Boolean {
                    // Relies on the view state's equals. A content change triggers a rebind of
                    // that row.
                    return oldItem == newItem
                }
            }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PointRedemptionHistoryViewHolder {
        val binding = BstItemPointRedemptionHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return PointRedemptionHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PointRedemptionHistoryViewHolder, position: Int) {
        // getItem reads from the list most recently applied by submitList.
        val viewState = this.getItem(position)
        holder.bind(viewState)
    }
}
