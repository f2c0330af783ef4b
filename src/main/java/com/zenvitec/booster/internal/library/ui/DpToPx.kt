package com.zenvitec.booster.internal.library.ui

import android.content.Context

/**
 * If context is null, it returns 0F. Else, it returns dpValue multiplied by density.
 * @return Float pxValue of dpValue
 */
fun Int.toPxFloat(context: Context?): Float {
    return context?.let { this * it.resources.displayMetrics.density } ?: 0F
}

/**
 * If context is null, it returns 0. Else, it returns dpValue multiplied by density, rounded.
 * @return Int pxValue of dpValue
 */
fun Int.toPxInt(context: Context?): Int {
    // Math.rint rounds half to even: 2.5px gives 2, while 27.5px (10dp at 2.75) gives 28.
    return Math.rint(toPxFloat(context).toDouble()).toFloat().toInt()
}

@JvmName("dpToPxFloat")
fun toPxFloat(dpValue: Int, context: Context?): Float = dpValue.toPxFloat(context)

@JvmName("dpToPxInt")
fun toPxInt(dpValue: Int, context: Context?): Int = dpValue.toPxInt(context)
