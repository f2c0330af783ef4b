/*
 * Holds a date as a plain year, 1-based month and day, with ordering checks, a parser and a
 * one-day step. today formats the current instant in GMT, so near midnight it can differ from the
 * device's local date. Comparisons go by year, then month, then day, and equal dates count as
 * neither before nor after each other.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.internal.library.date.isDateFormat
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal data class CalendarDate(val year: Int, val month: Int, val day: Int) {
    companion object {
        val today: CalendarDate get() {
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")
            val date = dateFormat.format(Date())
            val splitedDate = date.split("-")
            return CalendarDate(
                year = splitedDate[0].toInt(),
                month = splitedDate[1].toInt(),
                day = splitedDate[2].toInt(),
            )
        }

        fun of(textString: String): CalendarDate? {
            // Rejected text yields null; indexes 0 to 2 of the split below depend on isDateFormat
            // having accepted the text.
            if (!isDateFormat(textString)) {
                return null
            }
            val splitDate = textString.split("-")
            return CalendarDate(
                year = splitDate[0].toInt(),
                month = splitDate[1].toInt(),
                day = splitDate[2].toInt(),
            )
        }
    }

    fun isBeforeOf(date: CalendarDate): Boolean {
        return year < date.year ||
            (year == date.year && month < date.month) ||
            (year == date.year && month == date.month && day < date.day)
    }

    fun isAfterOf(date: CalendarDate): Boolean {
        return year > date.year ||
            (year == date.year && month > date.month) ||
            (year == date.year && month == date.month && day > date.day)
    }

    /**
     * Lets java.util.Calendar handle month and year ends, so 2024-02-29 becomes 2024-03-01 and
     * 2024-12-31 becomes 2025-01-01.
     */
    fun nextDate(): CalendarDate {
        val calendar = java.util.Calendar.getInstance()
        calendar.set(java.util.Calendar.YEAR, year)
        calendar.set(java.util.Calendar.MONTH, month - Calendar.MONTH_CORRECTION)
        calendar.set(java.util.Calendar.DAY_OF_MONTH, day)
        calendar.add(java.util.Calendar.DAY_OF_MONTH, 1)

        return CalendarDate(
            year = calendar.get(java.util.Calendar.YEAR),
            month = calendar.get(java.util.Calendar.MONTH) + Calendar.MONTH_CORRECTION,
            day = calendar.get(java.util.Calendar.DAY_OF_MONTH),
        )
    }
}
