/*
 * Draws a filled circle with a 3px outline and a check mark inside; the fill colour comes from
 * setColor and stays Paint's default black until then.
 */
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

internal class CheckCircle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = Color.parseColor("#F3F4F6")
    }

    override fun onDraw(canvas: Canvas) {
        // The radius uses width only, so the circle fits a square view, and it is inset 3px so the
        // outline is not clipped. Check points sit on a 20-unit grid: a 60px square gives (15,33)
        // to (24,42) to (45,21).
        canvas.drawCircle(width / 2f, height / 2f, width / 2f - 3f, fillPaint)
        canvas.drawCircle(width / 2f, height / 2f, width / 2f - 3f, strokePaint)
        canvas.drawLine(
            width / 20f * 5f, height / 20f * 11f,
            width / 20f * 8f, height / 20f * 14f,
            strokePaint
        )
        canvas.drawLine(
            width / 20f * 8f, height / 20f * 14f,
            width / 20f * 15f, height / 20f * 7f,
            strokePaint
        )
    }

    fun setColor(@ColorInt color: Int) {
        fillPaint.color = color
        invalidate()
    }
}
