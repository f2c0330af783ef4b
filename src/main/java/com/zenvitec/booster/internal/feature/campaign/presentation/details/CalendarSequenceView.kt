/*
 * Shows a swipeable run of month calendars, one per page, from the campaign start month to its end
 * month, or to today when there is no end. renderView sets the header month text, the legend and
 * the description, then builds the month list, installs a new adapter, jumps to the current month
 * and tints the previous and next buttons. After that, a scroll listener and the two companion
 * scroll helpers keep the header text and button tints in step with the settled page, reading
 * positions from the shared LinearLayoutManager.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCalendarSequenceViewBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDescription

internal class CalendarSequenceView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding: BstCalendarSequenceViewBinding =
        BstCalendarSequenceViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Used as the fill inside the hollow today legend ring.
     */
    private val backgroundColor = ContextCompat.getColor(context, R.color.bst_background_default)

    init {
        // Setup scrolling movement and RecyclerView layout.
        PagerSnapHelper().attachToRecyclerView(binding.calendarRecyclerView)
        // A horizontal layout plus the snap helper makes each full-width month page settle in
        // place after a swipe.
        binding.calendarRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Sets the first tints from the computed month index, because no scroll has settled yet. It
     * must run after setupRecyclerView, since the next-button check reads the adapter's item
     * count, which the first submitList on a new adapter fills at once.
     */
    private fun updateNavigationColors(primaryColor: Int, calendar: Calendar) {
        // Initialize button colors, depending on the number of calendar months shown.
        if (getMonthIndex(calendar) == 0) {
            binding.previousMonthButton.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.bst_text_disabled
                )
            )
        } else {
            binding.previousMonthButton.setColorFilter(primaryColor)
        }
        binding.previousMonthButton.setOnClickListener { scrollToPreviousMonth(this, it) }

        if (getMonthIndex(calendar) == binding.calendarRecyclerView.adapter?.itemCount?.minus(1)) {
            binding.nextMonthButton.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.bst_text_disabled
                )
            )
        } else {
            binding.nextMonthButton.setColorFilter(primaryColor)
        }
        binding.nextMonthButton.setOnClickListener { scrollToNextMonth(this, it) }
    }

    private fun setMonthText(month: Int) {
        binding.monthTextView.text =
            context.getString(R.string.bst_calendar_month_format, month.toString())
    }

    private fun updateLegendColors(color: Int) {
        // Both casts require the legend views' backgrounds to be GradientDrawables; any other
        // drawable type throws ClassCastException. Strokes are 3 pixels wide.
        val todayIndicator = binding.todayLegendView.background as GradientDrawable
        todayIndicator.setStroke(3, color)
        todayIndicator.setColor(backgroundColor)

        // The attendance legend is a solid disc because its fill and ring share one colour.
        val attendanceIndicator = binding.attendanceLegendView.background as GradientDrawable
        attendanceIndicator.setColor(color)
        attendanceIndicator.setStroke(3, color)
    }

    private fun bindDescription(descriptions: CalendarDescription, trailingDescriptionColor: Int) {
        binding.leadingDescriptionTextView.text = descriptions.leadingText
        binding.trailingDescriptionTextView.text = descriptions.trailingText
        binding.trailingDescriptionTextView.setTextColor(trailingDescriptionColor)
    }

    /**
     * Builds one copy of the calendar per month from startDate to the final date, inclusive,
     * changing only month and year. Months are counted as year * 12 + month with month 1..12, so
     * remainder 0 means month 12 of the previous year. For example, year 1 month 11 (23) to year 2
     * month 2 (26) gives month 11 year 1, month 12 year 1, month 1 year 2 and month 2 year 2. A
     * final date before the start gives an empty list.
     */
    private fun buildMonths(calendar: Calendar): List<Calendar> {
        val months = mutableListOf<Calendar>()
        val finalDate = calendar.endDate ?: calendar.today

        // Represent start and end as absolute month counts.
        val startRep = calendar.startDate.year * 12 + calendar.startDate.month
        val endRep = finalDate.year * 12 + finalDate.month

        for (monthRep in startRep..endRep) {
            var month = monthRep % 12
            val year = if (month == 0) monthRep / 12 - 1 else monthRep / 12
            if (month == 0) {
                month = 12
            }
            months.add(calendar.copy(month = month, year = year))
        }
        return months
    }

    private fun getMonthIndex(calendar: Calendar): Int {
        // After the end date the last month built by buildMonths is the current one.
        val date = calendar.endDate?.takeIf { calendar.today.isAfterOf(it) } ?: calendar.today
        // Example: start year 1 month 11 and today year 2 month 1 give (2 - 1) * 12 + 1 - 11 = 2,
        // which is the third page built by buildMonths.
        return (date.year - calendar.startDate.year) * 12 + date.month - calendar.startDate.month
    }

    private fun setupRecyclerView(
        calendar: Calendar,
        primaryColor: Int,
        secondPrimaryColor: Int
    ) {
        val months = buildMonths(calendar)

        // Hide the navigation buttons if only one calendar month is present.
        if (months.size == 1) {
            binding.previousMonthButton.visibility = View.GONE
            binding.nextMonthButton.visibility = View.GONE
        }

        val monthsAdapter = CalendarSequenceAdapter(primaryColor, secondPrimaryColor)
        binding.calendarRecyclerView.adapter = monthsAdapter
        monthsAdapter.submitList(months)

        // Position calendar months view to present month.
        binding.calendarRecyclerView.scrollToPosition(getMonthIndex(calendar))

        // Add listener for finding the current month.
        binding.calendarRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // Acts only once the pager is at rest, so a settled page drives the header text
                // and tints. NO_POSITION, when no child is laid out, leaves everything unchanged.
                // The position indexes straight into the months list captured from above.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = binding.calendarRecyclerView.layoutManager as LinearLayoutManager
                        val physicalPosition = layoutManager.findFirstVisibleItemPosition()
                        if (physicalPosition == RecyclerView.NO_POSITION) return
                        binding.monthTextView.text = context.getString(
                            R.string.bst_calendar_month_format,
                            months[physicalPosition].month.toString()
                        )

                        // Applies the same end-of-list tint rules as updateNavigationColors, but
                        // uses the settled position instead of the computed month index.
                        if (physicalPosition == 0)
                            binding.previousMonthButton.setColorFilter(
                                ContextCompat.getColor(
                                    context,
                                    R.color.bst_text_disabled
                                )
                            )
                        else
                            binding.previousMonthButton.setColorFilter(primaryColor)

                        if (physicalPosition == months.size - 1)
                            binding.nextMonthButton.setColorFilter(
                                ContextCompat.getColor(
                                    context,
                                    R.color.bst_text_disabled
                                )
                            )
                        else
                            binding.nextMonthButton.setColorFilter(primaryColor)
                    }
                }
            }
        )
    }

    /**
     * The order matters: the adapter is installed before updateNavigationColors reads its item
     * count. The header starts from calendar.month, and the scroll listener takes over once a page
     * settles.
     */
    fun renderView(
        calendar: Calendar,
        primaryColor: Int,
        secondPrimaryColor: Int,
    ) {
        setMonthText(calendar.month)
        updateLegendColors(primaryColor)
        bindDescription(calendar.calendarDescription, primaryColor)

        setupRecyclerView(calendar, primaryColor, secondPrimaryColor)
        updateNavigationColors(primaryColor, calendar)
    }

    companion object {
        /**
         * Steps back one page from the first visible position and does nothing on the first page.
         * The smooth scroll ends in the idle state, which updates the header and the tints.
         */
        private fun scrollToPreviousMonth(calendarSequenceView: CalendarSequenceView, view: View) {
            val layoutManager = calendarSequenceView.binding.calendarRecyclerView.layoutManager as LinearLayoutManager
            val physicalPosition = layoutManager.findFirstVisibleItemPosition()

            if (physicalPosition == 0) return

            calendarSequenceView.binding.calendarRecyclerView.smoothScrollToPosition(physicalPosition - 1)
        }

        /**
         * Works like scrollToPreviousMonth but uses the last visible position, and stops at the
         * last adapter index.
         */
        private fun scrollToNextMonth(calendarSequenceView: CalendarSequenceView, view: View) {
            val layoutManager = calendarSequenceView.binding.calendarRecyclerView.layoutManager as LinearLayoutManager
            val physicalPosition = layoutManager.findLastVisibleItemPosition()

            if (physicalPosition == calendarSequenceView.binding.calendarRecyclerView.adapter?.itemCount?.minus(1)) return

            calendarSequenceView.binding.calendarRecyclerView.smoothScrollToPosition(physicalPosition + 1)
        }
    }
}
