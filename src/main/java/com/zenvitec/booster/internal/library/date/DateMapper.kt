/*
 * Converts between dates and text with SimpleDateFormat, fixing the zone to UTC or GMT so results
 * do not depend on the device zone. Each function builds its own formatter on each call, so no
 * formatter is shared between threads.
 */
package com.zenvitec.booster.internal.library.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Treats the Long as epoch milliseconds, so 0 gives 1970-01-01T00:00:00.000Z; the trailing Z is
 * literal text and is right only because the zone is set to UTC.
 */
fun Long.formattedString(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    return simpleDateFormat.format(this)
}

fun Date.toKoKRRepresentation(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy'\ub144' MM'\uc6d4' dd'\uc77c'", Locale.KOREA).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    return simpleDateFormat.format(this)
}

/**
 * Parsing is lenient by default and reads only a matching prefix, so a month of 13 rolls over and
 * trailing text is ignored; both still give true.
 */
fun isDateFormat(text: String): Boolean {
    val simpleInputSdf = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }
    // Unparseable input gives false.
    val parsedDate = try { simpleInputSdf.parse(text) } catch (e: ParseException) { null }

    return parsedDate != null
}

fun String.toDateWithoutTimezone(): Date {
    val simpleInputSdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    // Text that does not match throws ParseException instead of reaching the Date() fallback.
    return simpleInputSdf.parse(this) ?: Date()
}
