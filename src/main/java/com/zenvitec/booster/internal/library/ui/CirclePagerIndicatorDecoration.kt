package com.zenvitec.booster.internal.library.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one dot a page in a row under a horizontal pager; the current page's dot is opaque, the
 * others faded. Each item gets a bottom offset so the dots do not cover it.
 */
internal class CirclePagerIndicatorDecoration(@ColorInt color: Int) : RecyclerView.ItemDecoration() {
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        alpha = INACTIVE_ALPHA
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount = parent.adapter?.itemCount ?: return
        if (itemCount == 0) return

        val radius = DOT_RADIUS_IN_DP.toPxFloat(parent.context)
        val gap = DOT_GAP_IN_DP.toPxFloat(parent.context)
        val totalWidth = radius * 2 * itemCount + gap * (itemCount - 1)
        val startX = (parent.width - totalWidth) / 2f + radius
        val centerY = parent.height - INDICATOR_HEIGHT_IN_DP.toPxFloat(parent.context) / 2f

        val layoutManager = parent.layoutManager as? LinearLayoutManager
        val activePosition = layoutManager?.findFirstCompletelyVisibleItemPosition()
            ?.takeIf { it != RecyclerView.NO_POSITION }
            ?: layoutManager?.findFirstVisibleItemPosition()
            ?: RecyclerView.NO_POSITION

        for (i in 0 until itemCount) {
            val paint = if (i == activePosition) activePaint else inactivePaint
            c.drawCircle(startX + i * (radius * 2 + gap), centerY, radius, paint)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = INDICATOR_HEIGHT_IN_DP.toPxInt(parent.context)
    }

    companion object {
        private const val DOT_RADIUS_IN_DP = 3
        private const val DOT_GAP_IN_DP = 8
        private const val INDICATOR_HEIGHT_IN_DP = 20
        private const val INACTIVE_ALPHA = 0x4D
    }
}
