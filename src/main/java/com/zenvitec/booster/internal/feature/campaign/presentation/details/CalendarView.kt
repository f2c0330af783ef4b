/*
 * Draws one month as a grid of CalendarCell views: a header row of weekday names, then 42 date
 * cells, padded past the month body with the dates that follow it. Every date cell is stored in
 * cellsByDate, and the decoration passes look cells up by date, skipping dates not on the grid.
 * bindCalendar sets the order: today's stroke and label first, then highlighted dates (which
 * restyle today), then special rewards, then participation backgrounds.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCalendarViewBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.SpecialRewardDate

internal class CalendarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    private val binding: BstCalendarViewBinding = BstCalendarViewBinding.inflate(inflater, this, true)

    /**
     * Keyed by date so that the decoration passes can find a cell. Insertion order follows grid
     * order.
     */
    private val cellsByDate: LinkedHashMap<CalendarDate, CalendarCell> = linkedMapOf()

    /**
     * The side of every cell in pixels, taken from the full screen width rather than this view's
     * width; a 1080 px screen gives 98 px.
     */
    private val cellSize: Int = getCellSize()

    private fun bindCalendar(
        calendar: Calendar,
        primaryColor: Int,
        secondPrimaryColor: Int
    ) {
        // Clearing the grid first lets a recycled page be bound to another month without keeping
        // its old cells.
        binding.gridLayout.removeAllViews()
        addHeaders(calendar.getDayOfWeek(resources))
        addDateCells(calendar.body, calendar.startDate, calendar.endDate)
        highlightToday(calendar.today, primaryColor)
        highlightDates(
            calendar.secondHighlightedDate,
            calendar.today,
            primaryColor,
            secondPrimaryColor,
            calendar.highlightIconUrl,
            calendar.endDate
        )
        addSpecialRewards(calendar.specialRewardDates, primaryColor, calendar.today, calendar.endDate)
        highlightParticipated(
            calendar.firstHighlightedDate,
            calendar.secondHighlightedDate,
            primaryColor,
            secondPrimaryColor
        )
    }

    private fun addSpecialRewards(
        specialRewardDates: List<SpecialRewardDate>?,
        @ColorInt
        color: Int,
        today: CalendarDate,
        endDate: CalendarDate?,
    ) {
        if (specialRewardDates.isNullOrEmpty()) return

        // Rewards dated after endDate are skipped. The label takes the campaign colour only on
        // today and the supportive text colour on other days.
        specialRewardDates.forEach { specialRewardDate ->
            if (endDate != null && specialRewardDate.date.isAfterOf(endDate)) return@forEach
            cellsByDate[specialRewardDate.date]?.addIcon(specialRewardDate.iconUrl)
            if (specialRewardDate.date == today) {
                cellsByDate[specialRewardDate.date]?.addBottomText(specialRewardDate.label, color)
            } else {
                cellsByDate[specialRewardDate.date]?.addBottomText(
                    specialRewardDate.label,
                    ContextCompat.getColor(context, R.color.bst_text_supportive)
                )
            }
        }
    }

    private fun highlightToday(today: CalendarDate, color: Int) {
        val todayText = resources.getString(R.string.bst_calendar_today_text)
        cellsByDate[today]?.addBottomText(todayText, color)
        cellsByDate[today]?.highlightStroke(color)
    }

    private fun highlightDates(
        highlightDates: List<CalendarDate>,
        today: CalendarDate,
        primaryColor: Int,
        secondPrimaryColor: Int,
        highlightIconUrl: String?,
        endDate: CalendarDate?,
    ) {
        // Dates after endDate are left undecorated. A highlighted today gets the second colour for
        // both stroke and label, replacing what highlightToday set; other dates get a faint
        // primary stroke.
        highlightDates.map { date ->
            if (endDate != null && date.isAfterOf(endDate)) return@map
            cellsByDate[date]?.addIcon(highlightIconUrl)
            if (date == today) {
                val todayText = resources.getString(R.string.bst_calendar_today_text)
                cellsByDate[today]?.highlightStroke(secondPrimaryColor)
                cellsByDate[today]?.addBottomText(todayText, secondPrimaryColor)
            } else {
                // Alpha 50 out of 255 is about 20% opacity, so 0xFF2196F3 becomes 0x322196F3.
                val fillColor = ColorUtils.setAlphaComponent(primaryColor, 50)
                cellsByDate[date]?.highlightStroke(fillColor)
            }
        }
    }

    private fun highlightParticipated(
        participatedInDate: List<CalendarDate>,
        highlightedDates: List<CalendarDate>,
        primaryColor: Int,
        secondPrimaryColor: Int
    ) {
        // Participated dates that are also in the second highlight list get the second colour; all
        // others get the primary colour.
        participatedInDate.map { date ->
            if (date in highlightedDates) {
                cellsByDate[date]?.highlightBackground(secondPrimaryColor)
            } else {
                cellsByDate[date]?.highlightBackground(primaryColor)
            }
        }
    }

    /**
     * Header cells are not put in cellsByDate, so no date decoration can reach them.
     */
    private fun addHeaders(headers: List<String>) {
        headers.map {
            CalendarCell(context).apply {
                bindText(it)
                setSize(cellSize)
                bindCalendarHeader()
            }.also { binding.gridLayout.addView(it) }
        }
    }

    /**
     * Expects a non-empty body, because body.last() throws on an empty list. The following dates
     * add i days to the day after the last body date until there are 42 date cells: a 35-date body
     * gets 7 more cells, and a body of 42 or more gets none.
     */
    private fun addDateCells(body: List<CalendarDate>, startDate: CalendarDate, endDate: CalendarDate?) {
        body.map { date ->
            CalendarCell(context)
                .apply {
                    bindCalendarDate(date, startDate, endDate)
                    setSize(cellSize)
                }.also {
                    binding.gridLayout.addView(it)
                }.also {
                    cellsByDate[date] = it
                }
        }

        // Add calendar date cells until grid is full.
        val nextDate = body.last().nextDate()
        val numberOfFollowingCells = 42 - body.size
        for (i in 0 until numberOfFollowingCells) {
            val followingDate = nextDate.copy(day = nextDate.day + i)
            CalendarCell(context)
                .apply {
                    bindCalendarDate(followingDate, startDate, endDate)
                    setSize(cellSize)
                }.also {
                    binding.gridLayout.addView(it)
                }.also {
                    cellsByDate[followingDate] = it
                }
        }

        configureGrid()
    }

    private fun configureGrid() {
        binding.gridLayout.rowCount = 7
    }

    private fun getCellSize(): Int {
        return Resources.getSystem().displayMetrics.widthPixels / 11
    }

    /**
     * This is the entry point CalendarSequenceAdapter's view holder calls for each month page.
     */
    fun renderView(
        calendar: Calendar,
        primaryColor: Int,
        secondPrimaryColor: Int,
    ) {
        bindCalendar(calendar, primaryColor, secondPrimaryColor)
    }
}
