/*
 * Draws a prize wheel of 2 to 8 sectors on a canvas and spins it so that a chosen sector stops
 * under a marker at the top. renderView is the entry point: it checks the component and sizes the
 * view, copies brand colors into the paints, stores the items, and then either starts the spin or
 * marks the wheel done. onDraw recomputes the bounds and center on every frame before drawing the
 * wheel, the center dot, the marker and, when done, a dimmed overlay with a fixed label. The spin
 * animator writes currentAngle and invalidates on each step. When the spin ends, the listener
 * passed in from renderView asks the action listener to fetch the component's done URL.
 */
package com.zenvitec.booster.internal.feature.component

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

internal class RouletteComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ComponentView {

    /**
     * Paints are built once in init from resource colors; renderView later overwrites the colors
     * of several of them with the brand theme.
     */
    private val borderLinePaint = Paint()
    private val innerCirclePaint = Paint()
    private val arcPaint = Paint()
    private val centerCirclePaint = Paint()
    private val titlePaint = Paint()
    private val bodyPaint = Paint()
    private val topMarkerPaint = Paint()

    private val dimmerPaint = Paint()
    private val participatedTextPaint = Paint()

    /**
     * The wheel's rectangle, inset 15dp from each view edge and recomputed in every onDraw.
     */
    private val bounds = RectF()
    /**
     * Wheel rotation in degrees, written only by the spin animator. During a spin it can grow to
     * several thousand degrees, and the next spin starts from its value mod 360.
     */
    private var currentAngle: Float = 0f
    private var rotateAnimator: ValueAnimator? = null

    /**
     * Set in onDraw before any draw helper reads them, so the helpers rely on onDraw having set
     * them first.
     */
    private var centerX: Float = 0f
    private var centerY: Float = 0f

    /**
     * Kept equal to the item count by setRouletteDataList; the default only applies before data is
     * set.
     */
    private var rouletteSize: Int = DEFAULT_ROULETTE_SIZE
    private var rouletteDataList: List<RouletteComponent.RouletteItem> = listOf()
    /**
     * Two fill colors used alternately by sector index; setArcColor replaces entry 0.
     */
    private var arcColorList: MutableList<Int> = mutableListOf()

    /**
     * Once true, rotateTo does nothing and onDraw adds the overlay; nothing in this class sets it
     * back to false.
     */
    private var isDone = false

    init {
        val primaryColor = ContextCompat.getColor(context, R.color.bst_brand_primary)
        borderLinePaint.apply {
            color =
                ContextCompat.getColor(context, R.color.bst_brand_secondary_variant)
            style = Paint.Style.STROKE
            strokeWidth = toPxFloat(OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP, context)
            isAntiAlias = true
        }

        innerCirclePaint.apply {
            // The AND keeps the RGB bytes and masks the alpha byte, so an opaque color ends up
            // with alpha 0xFF and 0x33 = 0x33.
            color = ContextCompat.getColor(context, R.color.bst_brand_secondary).and(OPACITY_20)
            style = Paint.Style.STROKE
            strokeWidth = toPxFloat(OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP, context) / 2
            isAntiAlias = true
        }

        arcPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        centerCirclePaint.apply {
            color = primaryColor
            isAntiAlias = true
        }

        titlePaint.apply {
            color = ContextCompat.getColor(context, R.color.bst_text_default)
            textSize = toPxFloat(REWARD_TYPE_TEXT_SIZE_IN_SP, context)
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
        }

        bodyPaint.apply {
            color = ContextCompat.getColor(context, R.color.bst_text_default)
            textSize = toPxFloat(REWARD_TEXT_TEXT_SIZE_IN_SP, context)
            textAlign = Paint.Align.CENTER
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            isAntiAlias = true
        }

        topMarkerPaint.apply {
            color = primaryColor
            style = Paint.Style.FILL_AND_STROKE
            // Raw pixels, not dp; with the round join, the stroke grows the triangle past its path
            // and rounds its corners.
            strokeWidth = 20F
            isAntiAlias = true
            strokeJoin = Paint.Join.ROUND
        }

        participatedTextPaint.apply {
            color = Color.WHITE
            textSize = toPxFloat(PARTICIPATED_TEXT_SIZE_IN_SP, context)
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
            typeface = Typeface.DEFAULT_BOLD
        }

        dimmerPaint.apply {
            // OPACITY_60 does not fit in an Int, so the color is widened to Long, masked and
            // narrowed back, which gives alpha 0x99 for an opaque color.
            color = (ContextCompat.getColor(
                context,
                R.color.bst_dimmer_lighter
            ).toLong().and(OPACITY_60)).toInt()
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = toPxFloat(OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP, context) / 2
            isAntiAlias = true
        }

        // Initial fills: the primary color at alpha 0x26 and a fixed arc color.
        arcColorList.add(primaryColor.and(OPACITY_15))
        arcColorList.add(ContextCompat.getColor(context, R.color.bst_roulette_arc))
    }


    /**
     * The target is 8 full turns minus an offset that puts the center of the chosen sector under
     * the top marker. With 6 items and index 2: 2880 - 180 + 30 = 2730. Sector 2's center is drawn
     * at 2730 - 90 + 150 = 2790, which is 270 mod 360, the top of the canvas.
     */
    private fun rotateTo(rotateRouletteTo: Int, rotateListener: RotateListener) {
        if (isDone) {
            return
        }
        val rotationZone = 360 / rouletteSize
        val toRotation =
            ROTATE_ROULETTE_ROTATION_COUNT * 360f - rotationZone * (rotateRouletteTo + 1) + rotationZone / 2
        animateRotation(toRotation, rotateListener)
    }

    /**
     * drawRoulette indexes this list for 0 until rouletteSize, so the size is taken from the list
     * itself.
     */
    private fun setRouletteDataList(rouletteDataList: List<RouletteComponent.RouletteItem>) {
        this.rouletteDataList = rouletteDataList
        rouletteSize = this.rouletteDataList.size
        invalidate()
    }


    private fun setRouletteBorderLineColor(@ColorInt color: Int) {
        borderLinePaint.color = color
        invalidate()
    }

    private fun setArcColor(@ColorInt color: Int) {
        // Only the first alternating color is themed, at alpha 0x4D for an opaque input; the
        // second keeps its resource color.
        arcColorList[0] = color.and(OPACITY_30)
        invalidate()
    }

    private fun setTopMarkerColor(@ColorInt color: Int) {
        topMarkerPaint.color = color
        invalidate()
    }

    private fun setCenterCircleColor(@ColorInt color: Int) {
        centerCirclePaint.color = color
        invalidate()
    }

    private fun setInnerCircleColor(@ColorInt color: Int) {
        innerCirclePaint.color = color.and(OPACITY_20)
        invalidate()
    }


    private fun markDone() {
        isDone = true
        invalidate()
    }

    /**
     * A 6dp dot drawn after the wheel, so it covers the point where all wedges meet.
     */
    private fun drawCenterCircle(canvas: Canvas) {
        val centerPointerRadius =
            toPxFloat(DEFAULT_CENTER_POINTER_RADIUS_IN_DP, context)
        canvas.drawCircle(
            centerX,
            centerY,
            centerPointerRadius,
            centerCirclePaint
        )
    }

    /**
     * The radius matches the inner ring, so the dimmer covers the sectors inside it, and its 10dp
     * stroke reaches 5dp further out.
     */
    private fun drawDoneOverlay(canvas: Canvas) {
        val border = (bounds.right - bounds.left) / 2f - toPxFloat(PADDING_IN_DP, context)
        canvas.drawCircle(centerX, centerY, border, dimmerPaint)
        // toPxFloat(10) / 2 puts the baseline 5dp below the center.
        canvas.drawText(
            PARTICIPATED_STRING,
            centerX,
            centerY + toPxFloat(10, context) / 2f,
            participatedTextPaint
        )
    }

    private fun drawRoulette(canvas: Canvas) {
        // Any item count outside 2..8 fails at draw time, including an empty list; renderView hides
        // such a wheel, so it is not drawn.
        if (rouletteSize !in ROULETTE_MIN_SIZE..ROULETTE_MAX_SIZE) {
            throw IndexOutOfBoundsException("size out of roulette")
        }
        // Sector width in degrees, for example 45 for 8 items.
        val rotationSector: Float = 360f / rouletteSize.toFloat()
        // Text anchors sit a quarter of the bounds width from the center, halfway to the rim.
        val textRadius: Float = (bounds.right - bounds.left) / 4

        canvas.rotate(
            currentAngle - 90f,
            centerX,
            centerY
        ) // starting point should be top of the circle

        // The outer border stroke is centered on the bounds, so insetting the arcs by half its
        // width makes the wedges end at its inner edge.
        val borderWidth = toPxFloat(OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP, context)

        val arcRect = RectF(
            bounds.left + borderWidth / 2,
            bounds.top + borderWidth / 2,
            bounds.right - borderWidth / 2,
            bounds.bottom - borderWidth / 2
        )

        for (i in 0 until rouletteSize) {
            arcPaint.color = arcColorList[i % 2]
            canvas.drawArc(
                arcRect,
                rotationSector * i,
                rotationSector,
                true,
                arcPaint
            )

            //rotate text to center of arc and draw text

            val middleAngle = (rotationSector * i + rotationSector / 2) * PI / 180

            // The anchor at the sector's middle angle, in the rotated wheel frame.
            val arcCenterX =
                (centerX + textRadius * cos(middleAngle)).toFloat()
            val arcCenterY =
                (centerY + textRadius * sin(middleAngle)).toFloat()

            // Body lines split on newlines; adjustTextSize measures the whole body, newlines
            // included.
            val textList = rouletteDataList[i].body.split("\n")
            val text = rouletteDataList[i].body

            adjustTextSize(bodyPaint, text)

            // Turning by the middle angle plus 90 around the anchor lays the baselines tangent to
            // the circle, with the tops of the letters toward the rim.
            canvas.rotate(
                rotationSector * i + 90f + rotationSector / 2,
                arcCenterX,
                arcCenterY
            )

            // centerY plus textRadius times sin(middleAngle) equals arcCenterY, so the first body
            // line sits 15px below the anchor and each later line one body line height lower.
            textList.forEachIndexed { index, item ->
                canvas.drawText(
                    item,
                    arcCenterX,
                    centerY + TEXT_BASE_LINE_PADDING +
                            (bodyPaint.descent() - bodyPaint.ascent()) * index +
                            textRadius * sin(middleAngle).toFloat(),
                    bodyPaint
                )
            }

            // The title baseline sits one body line height minus 15px above the anchor, measured
            // with the size adjustTextSize just set.
            canvas.drawText(
                rouletteDataList[i].title,
                arcCenterX,
                centerY.minus(bodyPaint.descent() - bodyPaint.ascent() - TEXT_BASE_LINE_PADDING) + textRadius * sin(
                    middleAngle
                ).toFloat(),
                titlePaint
            )

            // Undoes the per-sector turn so the next sector's angles are measured in the wheel
            // frame again.
            canvas.rotate(
                -( rotationSector * i + 90f + rotationSector / 2),
                arcCenterX,
                arcCenterY
            ) // rotate to origin
        }

        // Restores the unrotated canvas, so the dot, marker and overlay drawn afterwards in onDraw
        // do not spin.
        canvas.rotate(90f - currentAngle, centerX, centerY) // rotate in different direction

        //draw outer circle border
        canvas.drawCircle(
            centerX,
            centerY,
            (bounds.right - bounds.left) / 2,
            borderLinePaint
        )

        //draw inner circle border
        val innerRadius = (bounds.right - bounds.left) / 2 - toPxFloat(PADDING_IN_DP, context)
        // The inner ring sits 15dp inside the outer radius.
        canvas.drawCircle(
            centerX,
            centerY,
            innerRadius,
            innerCirclePaint
        )
    }

    /**
     * A body longer than 5 characters uses 11sp, otherwise 16sp. For example, a 3-character body
     * gets 16sp and a 7-character body gets 11sp.
     */
    private fun adjustTextSize(textPaint: Paint, text: String) {
        // use a smaller text size for long texts
        val textSize = when(text.length > 5) {
            true -> toPxFloat(LONG_REWARD_TEXT_TEXT_SIZE_IN_SP, context)
            false -> toPxFloat(REWARD_TEXT_TEXT_SIZE_IN_SP, context)
        }
        textPaint.textSize = textSize
    }

    /**
     * A downward triangle 20dp wide, with its base 10dp above bounds.top and its tip 20dp lower.
     * With 15dp padding it spans from 5dp to 25dp, the same band as the outer border stroke.
     */
    private fun drawTopMarker(canvas: Canvas) {
        val path = Path()
        val top = bounds.top - toPxFloat(PADDING_FOR_MARKER_IN_DP, context)
        val point1 = PointF(
            centerX - toPxFloat(TOP_MARKER_LENGTH_IN_DP, context) / 2,
            top
        )
        val point2 = PointF(
            centerX + toPxFloat(TOP_MARKER_LENGTH_IN_DP, context) / 2,
            top
        )

        val point3 = PointF(
            centerX,
            top + toPxFloat(TOP_MARKER_LENGTH_IN_DP, context)
        )

        path.reset()
        path.moveTo(point1.x, point1.y)
        path.lineTo(point2.x, point2.y)
        path.lineTo(point3.x, point3.y)
        path.lineTo(point1.x, point1.y)
        path.close()

        canvas.drawPath(path, topMarkerPaint)
    }

    /**
     * A call made while a spin is running is dropped, so its listener never fires.
     */
    private fun animateRotation(toAngle: Float, rotateListener: RotateListener) {
        if (rotateAnimator?.isRunning == true) {
            return
        }
        // Starting from the angle mod 360 keeps the sweep at about the 8 turns set by rotateTo.
        val animator = ValueAnimator.ofFloat(currentAngle % 360, toAngle)
        animator.apply {
            duration = ROTATE_ROULETTE_DURATION
            addUpdateListener { animation ->
                currentAngle = animation.animatedValue as Float
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // Not reached after a cancel: ValueAnimator calls onAnimationEnd after
                // onAnimationCancel, and the cancel handler removes the listeners first.
                override fun onAnimationEnd(animation: Animator) {
                    rotateListener.onRotateEnd()
                }

                override fun onAnimationCancel(animation: Animator) {
                    animator.removeAllListeners()
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }
        rotateAnimator = animator
        animator.start()
    }


    /**
     * Throws for any component type other than RouletteComponent. Non-null layout params are
     * forced to a 280dp square. A wheel with fewer than 2 or more than 8 items is hidden.
     */
    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {

        if (component !is RouletteComponent) {
            throw Exception("RouletteView needs RouletteComponent")
        }

        // Non-null layout params are both resized and applied to this view.
        layoutParams?.let {
            it.width = toPxInt(ROULETTE_BOARD_SIZE_IN_DP, context)
            it.height = toPxInt(ROULETTE_BOARD_SIZE_IN_DP, context)
        }

        layoutParams?.let { this.layoutParams = it }
        // Returning here skips colors, data and animation; drawRoulette would throw for these
        // counts.
        if (component.items.size !in ROULETTE_MIN_SIZE..ROULETTE_MAX_SIZE) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // Every setter invalidates, and the data is stored before any spin reads rouletteSize.
        val primaryColor = brandColorTheme.getPrimaryColor(context)
        setArcColor(primaryColor)
        setTopMarkerColor(primaryColor)
        setCenterCircleColor(primaryColor)
        setInnerCircleColor(brandColorTheme.getSecondaryColor(context))
        setRouletteDataList(component.items)
        setRouletteBorderLineColor(brandColorTheme.getSecondaryVariantColor(context))

        // RUNNING spins only when resultIndex is present but records the start event either way.
        // DONE shows the overlay without spinning. Any other state only gets colors and items.
        if (component.state == RouletteComponent.State.RUNNING) {
            component.resultIndex?.let {
                rotateTo(
                    it,
                    object : RotateListener {
                        override fun onRotateEnd() {
                            // FetchUrl is sent only for a non-empty done URL, and only if an
                            // action listener was given.
                            if (!component.doneUrl.isNullOrEmpty()) {
                                actionListener?.onAction(
                                    ComponentView.Action.FetchUrl(
                                        component.doneUrl
                                    )
                                )
                            }
                        }
                    })
            }
            UserEventTracker.track(UserEventType.ROULETTE_SPIN_WHEEL_START)
        } else if (component.state == RouletteComponent.State.DONE) {
            markDone()
            UserEventTracker.track(UserEventType.ROULETTE_SPIN_WHEEL_END)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With the 280dp layout, the bounds are a 250dp square with a 125dp radius.
        bounds.set(
            toPxFloat(PADDING_IN_DP, context),
            toPxFloat(PADDING_IN_DP, context),
            (width - toPxFloat(PADDING_IN_DP, context)),
            (height - toPxFloat(PADDING_IN_DP, context))
        )

        centerX = (bounds.left + bounds.right) / 2
        centerY = (bounds.top + bounds.bottom) / 2

        // Later layers cover earlier ones, so the overlay must come last.
        drawRoulette(canvas)

        drawCenterCircle(canvas = canvas)
        drawTopMarker(canvas = canvas)
        if (isDone) {
            drawDoneOverlay(canvas)
        }
    }

    /**
     * The cancel handler removes the listeners, so a detached view sends no onRotateEnd and no
     * FetchUrl.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rotateAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }

    }

    /**
     * Called once, when a spin reaches its target angle.
     */
    fun interface RotateListener {
        fun onRotateEnd()
    }

    companion object {
        /**
         * Applied to both width and height of the layout params in renderView.
         */
        const val ROULETTE_BOARD_SIZE_IN_DP = 280
        const val ROULETTE_MIN_SIZE = 2
        const val ROULETTE_MAX_SIZE = 8
        const val DEFAULT_ROULETTE_SIZE = 6
        const val REWARD_TEXT_TEXT_SIZE_IN_SP = 16
        const val LONG_REWARD_TEXT_TEXT_SIZE_IN_SP = 11
        /**
         * Used as pixels, without dp conversion.
         */
        const val TEXT_BASE_LINE_PADDING = 15
        const val REWARD_TYPE_TEXT_SIZE_IN_SP = 14
        const val DEFAULT_CENTER_POINTER_RADIUS_IN_DP = 6
        const val OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP = 20
        const val PADDING_FOR_MARKER_IN_DP = 10
        const val PADDING_IN_DP = 15
        const val TOP_MARKER_LENGTH_IN_DP = 20
        const val PARTICIPATED_TEXT_SIZE_IN_SP = 16
        /**
         * Masks ANDed with a color: the low 24 bits are all ones to keep RGB, and the top byte
         * limits alpha.
         */
        const val OPACITY_15 = 0x26FFFFFF
        const val OPACITY_20 = 0x33FFFFFF
        const val OPACITY_30 = 0x4DFFFFFF
        const val OPACITY_60 = 0x99FFFFFF
        const val PARTICIPATED_STRING = "이벤트 참여 완료"
        /**
         * Spin length in milliseconds.
         */
        const val ROTATE_ROULETTE_DURATION = 3_000L
        /**
         * Full turns added before the wheel settles on the chosen sector.
         */
        const val ROTATE_ROULETTE_ROTATION_COUNT = 8

    }

}
