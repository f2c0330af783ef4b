/*
 * Fills its bounds with one color, clipped so that the top two corners are rounded by cornerRadius
 * and the bottom corners stay square. Each draw call rebuilds the path and the shader from the
 * current bounds. The single Paint and Path are kept as fields and reused across calls.
 */
package com.zenvitec.booster.internal.library.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

internal class UpperCornerRoundDrawable(private val backgroundColor: Int, private val cornerRadius: Float) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    override fun draw(canvas: Canvas) {
        val rectF = RectF(bounds)

        // Create a path for the rounded rectangle with only top corners rounded
        path.reset()
        // Path.addRoundRect takes an x and y radius for each corner, clockwise from top-left, so
        // two zero pairs keep the bottom square.
        val cornerRadii = floatArrayOf(
            cornerRadius, cornerRadius, // top-left
            cornerRadius, cornerRadius, // top-right
            0f, 0f, // bottom-right
            0f, 0f, // bottom-left
        )
        path.addRoundRect(rectF, cornerRadii, Path.Direction.CW)
        // Clipping before drawRect is what rounds the fill; without the clip the full rectangle
        // would be painted.
        canvas.clipPath(path)

        // Create a vertical gradient
        val gradient = LinearGradient(
            0f,
            0f,
            0f,
            bounds.height().toFloat(),
            intArrayOf(backgroundColor, backgroundColor),
            null,
            Shader.TileMode.CLAMP,
        )
        paint.shader = gradient

        canvas.drawRect(rectF, paint)
    }

    /**
     * Alpha and color filters are ignored, so setAlpha and setColorFilter calls leave the drawing
     * unchanged.
     */
    override fun setAlpha(alpha: Int) {
        // No-op
    }
    override fun setColorFilter(colorFilter: ColorFilter?) {
        // No-op
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        // TRANSLUCENT tells the framework that some pixels, such as those outside the rounded
        // clip, may let content behind show through.
        return PixelFormat.TRANSLUCENT
    }
}
