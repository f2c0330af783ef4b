/*
 * Draws a circular progress ring in the largest square that fits the view, starting at twelve
 * o'clock and sweeping clockwise. Progress from 0 to 100 becomes a sweep angle. Below a full
 * circle, a background track and a coloured arc are drawn; a full circle switches to a gradient
 * ring that spins once a second. onSizeChanged and the setters keep the shared arc bounds and
 * gradient shader in step with the current size, stroke width and colour, and detaching cancels
 * the spin.
 */
package com.zenvitec.booster.internal.library.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import kotlin.math.min

internal class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#E5E7EB")
    }

    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    @ColorInt
    private var progressColor: Int = 0

    @ColorInt
    private var progressBackgroundColor: Int = 0

    private val arcBounds = RectF()

    private val startAngle = -90f
    private val fullSweep = 360f
    private val maxProgress = 100

    private var size = 0f
    private var progressSweep = 0f

    private var rotationAngle = 0f
    /**
     * Runs from 0 to 360 degrees each second, forever, at constant speed; each frame stores the
     * angle and redraws.
     */
    private val rotationAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        interpolator = LinearInterpolator()
        addUpdateListener {
            rotationAngle = it.animatedValue as Float
            invalidate()
        }
    }

    private fun updateBounds() {
        // Insets by half the stroke because strokes straddle the path: size 100 and width 10 give
        // bounds 5..95, so the ring is not clipped.
        val halfStroke = backgroundPaint.strokeWidth / 2
        arcBounds.set(halfStroke, halfStroke, size - halfStroke, size - halfStroke)
    }

    private fun updateGradient() {
        // A shader bakes in its colours and coordinates, so it is rebuilt whenever the progress
        // colour or size changes.
        gradientPaint.shader = LinearGradient(
            0f, 0f,
            size, size / 2,
            progressColor,
            Color.parseColor("#E7F0FE"),
            Shader.TileMode.CLAMP
        )
    }

    private fun drawArc(angle: Float, canvas: Canvas, paint: Paint) {
        canvas.drawArc(
            arcBounds,
            startAngle,
            angle,
            false,
            paint
        )
    }

    /**
     * Gives 3.6 degrees per unit: progress 50 gives 180, and 100 gives exactly 360, which selects
     * the spinning mode in onDraw.
     */
    private fun toSweep(progress: Float): Float = fullSweep / maxProgress * progress

    override fun onDraw(canvas: Canvas) {
        if (progressSweep == fullSweep) {
            // The animator is started lazily on the first full-circle draw, and its updates then
            // keep invalidating the view.
            if (!rotationAnimator.isRunning) {
                rotationAnimator.start()
            }

            canvas.rotate(rotationAngle, size / 2, size / 2)
            drawArc(progressSweep, canvas, gradientPaint)
        } else {
            drawArc(fullSweep, canvas, backgroundPaint)
            drawArc(progressSweep, canvas, progressPaint)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rotationAnimator.cancel()
    }

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        size = min(width, height).toFloat()

        updateBounds()
        updateGradient()
    }

    fun setProgress(@FloatRange(from = 0.0, to = 100.0) progress: Float) {
        progressSweep = toSweep(progress)
        invalidate()
    }

    fun setProgressColor(@ColorInt color: Int) {
        progressColor = color

        progressPaint.color = progressColor
        updateGradient()
        invalidate()
    }

    fun setProgressBackgroundColor(@ColorInt color: Int) {
        progressBackgroundColor = color

        backgroundPaint.color = progressBackgroundColor
        updateGradient()
        invalidate()
    }

    fun setProgressWidth(width: Float) {
        progressPaint.strokeWidth = width
        // All three paints share one width, and the bounds are recomputed afterwards because they
        // depend on it.
        backgroundPaint.strokeWidth = width
        gradientPaint.strokeWidth = width

        updateBounds()
        invalidate()
    }
}
