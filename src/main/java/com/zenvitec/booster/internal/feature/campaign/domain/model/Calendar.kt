/*
 * Models one displayed month: besides the passed-in dates and decorations, it builds body, a flat
 * list of dates that fills whole weeks. body is computed once during construction from year and
 * month. It joins the trailing days of the previous month, every day of the month itself and the
 * leading days of the next month, so its size is always a multiple of seven. The month arguments
 * are 1-based and are shifted to java.util.Calendar's 0-based months before the helpers run.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import android.content.res.Resources
import com.zenvitec.booster.R

internal data class Calendar(
    val today: CalendarDate,
    val startDate: CalendarDate,
    val endDate: CalendarDate?,
    val calendarDescription: CalendarDescription,
    val firstHighlightedDate: List<CalendarDate>,
    val secondHighlightedDate: List<CalendarDate>,
    val highlightIconUrl: String?,
    val specialRewardDates: List<SpecialRewardDate>?,
    val month: Int,
    val year: Int,
) {
    companion object {
        /**
         * Converts between the 1-based months stored here and in CalendarDate and the 0-based
         * MONTH field of java.util.Calendar.
         */
        const val MONTH_CORRECTION = 1
        private const val MONDAY_OF_WEEK_INDEX = 1
        private const val DAYS_OF_WEEK_COUNT = 7
    }

    /**
     * Derived rather than a constructor property, so equals, hashCode and copy ignore it, and copy
     * builds it again.
     */
    val body: List<CalendarDate>

    init {
        body = createBody(year, month)
    }

    private fun createBody(year: Int, month: Int): List<CalendarDate> {
        return previousMonthDates(year, month - MONTH_CORRECTION) + currentMonthDates(year, month - MONTH_CORRECTION) + nextMonthDates(
            year,
            month - MONTH_CORRECTION,
        )
    }

    private fun previousMonthDates(year: Int, month: Int): List<CalendarDate> {
        return ArrayList<CalendarDate>().let {
            val calendar = java.util.Calendar.getInstance()

            calendar.set(java.util.Calendar.YEAR, year)
            calendar.set(java.util.Calendar.MONTH, month)
            // Setting the day to 1 before any read keeps the current day of month from spilling
            // the date into the following month when the fields are recomputed.
            calendar.set(java.util.Calendar.DATE, 1)

            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so front is the number of
            // cells before the 1st in a Sunday-first row; March 1, 2024 is a Friday, giving 5.
            val front = calendar.get(java.util.Calendar.DAY_OF_WEEK) - MONDAY_OF_WEEK_INDEX
            calendar.add(java.util.Calendar.MONTH, -1)

            val previousMonthYear = calendar.get(java.util.Calendar.YEAR)
            val previousMonthMonth = calendar.get(java.util.Calendar.MONTH)

            val totalDate = calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)

            // With front 5 and February 2024's 29 days this yields days 25 to 29, while front 0
            // gives an empty range.
            for (i in (totalDate - front + 1)..totalDate) {
                it.add(
                    CalendarDate(
                        year = previousMonthYear,
                        month = previousMonthMonth + MONTH_CORRECTION,
                        day = i
                    )
                )
            }

            it
        }
    }

    private fun currentMonthDates(year: Int, month: Int): List<CalendarDate> {
        return ArrayList<CalendarDate>().let {
            val calendar = java.util.Calendar.getInstance()

            calendar.set(java.util.Calendar.YEAR, year)
            calendar.set(java.util.Calendar.MONTH, month)
            calendar.set(java.util.Calendar.DATE, 1)

            val currentMonthYear = calendar.get(java.util.Calendar.YEAR)
            val currentMonthMonth = calendar.get(java.util.Calendar.MONTH)

            val totalDate = calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)

            for (i in 1..totalDate) {
                it.add(
                    CalendarDate(
                        year = currentMonthYear,
                        month = currentMonthMonth + MONTH_CORRECTION,
                        day = i
                    )
                )
            }

            it
        }
    }

    private fun nextMonthDates(year: Int, month: Int): List<CalendarDate> {
        return ArrayList<CalendarDate>().let {
            val calendar = java.util.Calendar.getInstance()

            calendar.set(java.util.Calendar.YEAR, year)
            calendar.set(java.util.Calendar.MONTH, month)
            calendar.set(java.util.Calendar.DATE, 1)

            val last = calendar.get(java.util.Calendar.DAY_OF_WEEK) - MONDAY_OF_WEEK_INDEX + calendar.getActualMaximum(
                java.util.Calendar.DAY_OF_MONTH
            )
            // last counts the cells through the month's final day; for March 2024 it is 5 + 31 =
            // 36, so back is 6 and April 1 to 6 complete the row. The outer modulo makes back 0
            // rather than 7 when the month already ends a row.
            val back = (DAYS_OF_WEEK_COUNT - (last % DAYS_OF_WEEK_COUNT)) % DAYS_OF_WEEK_COUNT

            calendar.add(java.util.Calendar.MONTH, 1)

            val nextMonthYear = calendar.get(java.util.Calendar.YEAR)
            val nextMonthMonth = calendar.get(java.util.Calendar.MONTH)

            for (i in 1..back) {
                it.add(
                    CalendarDate(
                        year = nextMonthYear,
                        month = nextMonthMonth + MONTH_CORRECTION,
                        day = i
                    )
                )
            }

            it
        }
    }

    /**
     * Reads the labels from a string array resource on each call, so they follow the configuration
     * of the given resources.
     */
    fun getDayOfWeek(resources: Resources): List<String> {
        return resources.getStringArray(R.array.bst_calendar_day_of_week).asList()
    }
}
