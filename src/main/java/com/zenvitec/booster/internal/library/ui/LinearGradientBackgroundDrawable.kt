/*
 * Fills a rectangle with a linear gradient whose end point is rebuilt from the drawable's size on
 * every resize. The shader factory starts the gradient at the top-left corner and ends it on the
 * bottom edge at a fixed fraction of the width, using the companion's colors and stops.
 */
package com.zenvitec.booster.internal.library.ui

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape

internal class LinearGradientBackgroundDrawable : PaintDrawable() {
    init {
        setShape(RectShape())
        setShaderFactory(object : ShapeDrawable.ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader {
                // For a 1000 by 500 drawable the gradient runs from (0, 0) to (69.7565, 500).
                return LinearGradient(
                    0f, 0f, width * 0.0697565F, height.toFloat(),
                    gradientColors, gradientStops,
                    Shader.TileMode.CLAMP,
                )
            }
        })
    }

    companion object {
        private val gradientColors = intArrayOf(
            0x00F1F2F3,
            0x00F1F2F3,
            0xA6F1F2F3.toInt(),
            0xFFF1F2F3.toInt(),
            0xFFF1F2F3.toInt(),
        )
        /**
         * Each stop pairs with the color at the same index, so both arrays must stay the same
         * length, five here.
         */
        private val gradientStops = floatArrayOf(0f, 0.4f, 0.45f, 0.5f, 1f)
    }
}
