/*
 * Draws one cell of the attendance calendar: a square with a bordered background, a day label, an
 * optional icon that replaces the label, and a bottom text line. Callers first bind a header, free
 * text or a date, then layer highlights on top. Each later setter overwrites the day text color
 * chosen by an earlier one, so the order of calls decides the final look. setSize derives the icon
 * size and both text sizes from one cell size. The image loader is injected at construction.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstItemCalendarCellBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class CalendarCell @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val binding = BstItemCalendarCellBinding.inflate(inflater, this, true)

    /**
     * Colors are resolved once per cell at construction, not on every bind.
     */
    private val overlayTextColor = ContextCompat.getColor(context, R.color.bst_text_overlay)
    private val disabledTextColor = ContextCompat.getColor(context, R.color.bst_text_disabled)
    private val defaultTextColor = ContextCompat.getColor(context, R.color.bst_text_default)
    private val supportiveTextColor = ContextCompat.getColor(context, R.color.bst_text_supportive)

    @Inject
    internal lateinit var imageLoader: ImageLoader

    init {
        BuzzBooster.buzzBoosterComponent.inject(this)
        // The highlight methods cast this background to GradientDrawable, so it must stay a shape
        // drawable.
        binding.cellLayout.setBackgroundResource(R.drawable.bst_shape_rect_border)
    }

    private fun isDateOutOfRange(
        calendarDate: CalendarDate,
        startDate: CalendarDate,
        endDate: CalendarDate?
    ): Boolean {
        // && binds tighter than ||, so a date is out of range when it falls after a non-null
        // endDate or before startDate. A null endDate means there is no upper limit. Example: with
        // start day 3 and a null end, day 1 is before start and returns true.
        return endDate != null && calendarDate.isAfterOf(endDate) || calendarDate.isBeforeOf(startDate)
    }

    fun highlightBackground(color: Int) {
        (binding.cellLayout.background as GradientDrawable).apply {
            // mutate keeps the color change from spreading to other cells that share this
            // drawable's state.
            mutate()
            setColor(color)
        }
        binding.dayTextView.setTextColor(overlayTextColor)
    }

    fun addIcon(highlightIconUrl: String?) {
        binding.highlightIconImageView.visibility = View.VISIBLE
        // The day text is hidden while the icon shows, and nothing in this class shows it again.
        binding.dayTextView.visibility = View.GONE
        if (highlightIconUrl.isNullOrEmpty()) {
            binding.highlightIconImageView.setImageResource(R.drawable.bst_ic_point)
        } else {
            imageLoader.loadImage(binding.highlightIconImageView, highlightIconUrl)
        }
    }

    fun addBottomText(text: String, color: Int) {
        binding.bottomTextView.text = text
        binding.bottomTextView.setTextColor(color)
    }

    fun highlightStroke(color: Int) {
        (binding.cellLayout.background as GradientDrawable).apply {
            mutate()
            // The stroke width is 3 raw pixels, not dp. The day text is recolored to match the
            // stroke.
            setStroke(3, color)
        }
        binding.dayTextView.setTextColor(color)
    }

    fun bindText(text: String) {
        binding.dayTextView.text = text
        // Free text always starts in the disabled color; a later highlight can override it.
        binding.dayTextView.setTextColor(disabledTextColor)
    }

    fun bindCalendarHeader() {
        binding.dayTextView.setTextColor(supportiveTextColor)
    }

    fun bindCalendarDate(calendarDate: CalendarDate, startDate: CalendarDate, endDate: CalendarDate?) {
        binding.dayTextView.text = calendarDate.day.toString()

        if (isDateOutOfRange(calendarDate, startDate, endDate)) {
            binding.dayTextView.setTextColor(disabledTextColor)
        } else {
            binding.dayTextView.setTextColor(defaultTextColor)
        }
    }

    fun setSize(size: Int) {
        // Replaces the cell's params with a square of size by size.
        binding.cellLayout.layoutParams = LinearLayout.LayoutParams(size, size)
        // Example: size 90 gives a 60px icon, 36px day text and 22.5px bottom text.
        val iconSize = (size / 1.5).toInt()
        binding.highlightIconImageView.layoutParams.apply {
            height = iconSize
            width = iconSize
            binding.highlightIconImageView.layoutParams = this
        }
        binding.dayTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            size.toFloat() / 2.5f
        )
        binding.bottomTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            size.toFloat() / 4f
        )
    }
}
