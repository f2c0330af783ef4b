/*
 * Shows a horizontal list of month calendars. Each Calendar item gets its own CalendarView page,
 * as wide as the parent and as tall as its content, drawn with the two colours the adapter was
 * built with.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar

internal class CalendarSequenceAdapter(
    val primaryColor: Int,
    val secondPrimaryColor: Int,
) : ListAdapter<Calendar, CalendarSequenceAdapter.CalendarSequenceViewHolder>(CalendarSequenceAdapter.CalendarSequenceItemDiffCallback()) {

    /**
     * The inner modifier lets bind read the adapter's two colours.
     */
    inner class CalendarSequenceViewHolder(private val calendarView: CalendarView) : RecyclerView.ViewHolder(calendarView) {
        fun bind(calendar: Calendar) {
            calendarView.renderView(calendar, primaryColor, secondPrimaryColor)
        }
    }

    class CalendarSequenceItemDiffCallback : DiffUtil.ItemCallback<Calendar>() {
        override fun areItemsTheSame(oldItem: Calendar, newItem: Calendar): Boolean {
            // Identity and content are both judged by equals, so when any field changes, DiffUtil
            // removes the old item and inserts the new one instead of rebinding it in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Calendar, newItem: Calendar): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarSequenceViewHolder {
        val calendarView = CalendarView(parent.context)
        calendarView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return CalendarSequenceViewHolder(calendarView)
    }

    override fun onBindViewHolder(holder: CalendarSequenceViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
