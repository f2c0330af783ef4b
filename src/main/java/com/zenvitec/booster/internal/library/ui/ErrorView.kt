/*
 * Shows one error message inside a ConstraintLayout that acts as a ComponentView. The layout is
 * inflated into this view at construction. When renderView is called, it applies the given layout
 * params and shows a fixed string resource. The setMessage overloads can then replace the text
 * with a String or a resource id.
 */
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstErrorViewBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.component.ComponentView

internal class ErrorView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Passing this with attachToParent true adds the inflated layout as a child of this view, so
     * the binding's views exist once construction ends.
     */
    private val binding: BstErrorViewBinding = BstErrorViewBinding.inflate(inflater, this, true)

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        this.layoutParams = layoutParams
        // The component, theme and listener are not read, so the text is always this resource,
        // whatever the component holds.
        setMessage(R.string.bst_suggest_update_message)
    }

    fun setMessage(message: String) {
        binding.errorMessageTextView.text = message
    }

    fun setMessage(resId: Int) {
        binding.errorMessageTextView.setText(resId)
    }
}
