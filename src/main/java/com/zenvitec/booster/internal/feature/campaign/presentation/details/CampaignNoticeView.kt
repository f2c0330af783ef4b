/*
 * Fills the notice body with one small text row per notice item, replacing whatever a previous
 * render added. The ComponentView entry point only checks that the component is a Notice and
 * applies the given layout params before the typed overload builds the rows. Each row gets the
 * supportive text color, a 12sp size and a small bottom margin.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCampaignNoticeBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class CampaignNoticeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), ComponentView {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val binding = BstCampaignNoticeBinding.inflate(inflater, this, true)

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component is Notice) {
            this.layoutParams = layoutParams
            renderView(component)
        } else {
            throw Exception("CampaignNoticeView needs Notice")
        }
    }

    fun renderView(notice: Notice) {
        // Cleared first so that rendering again replaces the rows instead of appending to them.
        binding.noticeBodyLayout.removeAllViews()
        val noticeItemTextColor = ContextCompat.getColor(context, R.color.bst_text_supportive)
        notice.item.forEach {
            val textView = TextView(context).apply {
                setTextColor(noticeItemTextColor)
                // Size is in scaled pixels, so it follows the user's font scale setting.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }

            // Non-empty items get a bullet prefix, and an empty item still adds a blank row with
            // the same margin. For items A, empty and B, the body shows "• A", a blank line and "•
            // B".
            if (it != "") {
                val spannableContent = SpannableString(it)
                spannableContent.setSpan(BulletSpan(), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                textView.text = "• " + it
            }
            binding.noticeBodyLayout.addView(
                textView,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Every row, the last one included, gets this bottom margin of 3 converted
                    // through toPxInt.
                    bottomMargin = 3.toPxInt(context)
                }
            )
        }
    }
}
