/*
 * Draws a scratch-off cover and erases it wherever the user drags a finger, reporting how much of
 * it has been cleared. onSizeChanged paints the cover (rounded background, hand image, centred
 * prompt) into an offscreen bitmap, which onDraw copies to the screen. Touches, taken only while
 * scratchable is true, draw CLEAR strokes into that bitmap; each press starts a background sampler
 * that feeds the cleared fraction to revealedPercent until the finger lifts or the gesture is
 * cancelled. reveal clears the whole cover at once. The bitmap and its canvas exist only after the
 * first size change, so drawing and touches depend on layout having run.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.scratch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.library.ui.toPxFloat
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import kotlin.math.abs

internal class ScratchOverlayView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    /**
     * Checked at the start of every touch; while false, events are declined so they pass to the
     * views below.
     */
    var scratchable = false

    /**
     * Offscreen cover that strokes erase; it is rebuilt, and so fully restored, on every size
     * change.
     */
    private lateinit var mScratchBitmap: Bitmap
    private lateinit var mCanvas: Canvas

    private val scratchPath = Path()
    private val brushPath = Path()

    private var lastX = 0f
    private var lastY = 0f

    private val bitmapPaint = Paint(Paint.DITHER_FLAG)
    private val strokePaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = 0xFFFF0000.toInt()
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.BEVEL
        strokeCap = Paint.Cap.ROUND
        // CLEAR makes each pixel under the stroke transparent instead of painting it, so the red
        // colour never shows.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        strokeWidth = STROKE_WIDTH
    }
    private val backgroundPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.bst_background_moderate)
    }
    private val textPaint = TextPaint().apply {
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        textSize = 16 * resources.displayMetrics.density
        color = ContextCompat.getColor(context, R.color.bst_text_supportive)
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    /**
     * Starts at 0 and replays the latest fraction to each new subscriber.
     */
    private val revealedPercentSubject = BehaviorSubject.createDefault(0f)
    private lateinit var disposableOfTrackingRevealedPercent: Disposable

    /**
     * Every 100 ms on an io thread, copies the view-sized area of the cover and counts zero bytes
     * in its pixel data, since fully cleared ARGB_8888 pixels are all zero. Example: a 100 by 50
     * view with 400 row bytes gives 20000 bytes, and 5000 zero bytes emit 0.25. Errors go to an
     * empty handler.
     */
    private fun startRevealTracking() {
        val observable = Observable.interval(100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
        disposableOfTrackingRevealedPercent = observable.subscribe({
            val bitmap = Bitmap.createBitmap(mScratchBitmap, 0, 0, width, height)
            val buffer = ByteBuffer.allocate(bitmap.height * bitmap.rowBytes)
            bitmap.copyPixelsToBuffer(buffer)
            var count = 0
            buffer.array().forEach { if (it == 0.toByte()) { count++ } }
            val percent = count.toFloat() / buffer.array().size
            revealedPercentSubject.onNext(percent)
        }, {})
    }

    /**
     * Commits the pending segment to the offscreen bitmap, then restarts the path at the last
     * point so the next segment joins on from there.
     */
    private fun drawStroke() {
        scratchPath.lineTo(lastX, lastY)
        mCanvas.drawPath(scratchPath, strokePaint)
        brushPath.reset()
        scratchPath.reset()
        scratchPath.moveTo(lastX, lastY)
    }

    private fun startScratch(x: Float, y: Float) {
        scratchPath.reset()
        scratchPath.moveTo(x, y)
        lastX = x
        lastY = y

        startRevealTracking()
    }

    private fun continueScratch(x: Float, y: Float) {
        val dx = abs(x - lastX)
        val dy = abs(y - lastY)

        // Moves under 4 px on both axes add nothing. From (10,10), a move to (12,13) draws
        // nothing, while a move to (15,10) adds a curve ending at the midpoint (12.5,10) and
        // commits it.
        if (dx >= 4 || dy >= 4) {
            // Add points to path lest the brush stops suddenly
            scratchPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
            lastX = x
            lastY = y

            drawStroke()
        }

        // Draw the brush on top
        brushPath.reset()
        // The 30 px circle follows the last accepted point, not the raw finger position.
        brushPath.addCircle(lastX, lastY, 30f, Path.Direction.CW)
    }

    private fun endScratch() {
        // Draw to canvas to ensure last touch is drawn
        drawStroke()
        disposableOfTrackingRevealedPercent.dispose()
    }

    /**
     * Clears the whole cover in one step; the revealed fraction is not pushed from here, so
     * subscribers keep the last sampled value.
     */
    fun reveal() {
        val centerX = left + width / 2
        val centerY = top + height / 2
        left = centerX - width / 2
        top = centerY - height / 2
        right = left + width
        bottom = top + height

        val rectPaint = Paint()
        rectPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        mCanvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), rectPaint)

        invalidate()
        // Set only by a touch; a reveal before any touch has no sampling to stop.
        if (::disposableOfTrackingRevealedPercent.isInitialized) disposableOfTrackingRevealedPercent.dispose()
    }

    fun revealedPercent(): Observable<Float> {
        return revealedPercentSubject
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        mScratchBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        mCanvas = Canvas(mScratchBitmap)
        mCanvas.drawRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            12.toPxFloat(context),
            12.toPxFloat(context),
            backgroundPaint
        )

        // The hand image is anchored to the cover's bottom-right corner.
        val handImage = BitmapFactory.decodeResource(resources, R.drawable.bst_scratch_hand)
        mCanvas.drawBitmap(
            handImage,
            (mCanvas.width - handImage.width).toFloat(),
            (mCanvas.height - handImage.height).toFloat(),
            null
        )

        val text = "여기를 긁고 리워드를 받아가세요"
        val x = mCanvas.width / 2f
        // Ascent is negative, so subtracting half of descent plus ascent lowers the baseline by
        // half the glyph height and centres the text vertically.
        val y = mCanvas.height / 2f - (textPaint.descent() + textPaint.ascent()) / 2

        mCanvas.drawText(text, x, y, textPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawBitmap(mScratchBitmap, 0f, 0f, bitmapPaint)
        canvas.drawPath(scratchPath, strokePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!scratchable) {
            return false
        }

        val x = event.x
        val y = event.y

        // Returning true for the handled actions keeps the rest of the gesture coming to this
        // view; any other action returns false.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startScratch(x, y)
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                continueScratch(x, y)
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                endScratch()
                invalidate()
            }
            MotionEvent.ACTION_CANCEL -> {
                disposableOfTrackingRevealedPercent.dispose()
            }
            else -> return false
        }
        return true
    }

    companion object {
        const val STROKE_WIDTH = 72f
    }
}
