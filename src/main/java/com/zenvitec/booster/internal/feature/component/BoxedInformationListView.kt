/*
 * Renders a titled, vertical list of boxed information rows. The title text and the row container
 * are created once in init. The title is pinned to the top of this ConstraintLayout, and the
 * container fills the width below it. Each renderView call sets the title, clears the container
 * and adds a new BoxedInformationView for every item, passing each one the same brand theme.
 * Repeated calls therefore replace the rows instead of adding to them.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.buzzresource.R.style

internal class BoxedInformationListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {
    /**
     * The attribute set is shared with this view, and the text style is passed as the default
     * style resource with no default style attribute.
     */
    private val titleView = TextView(context, attributeSet, 0, style.zenvitec_text_size_14_regular)
    private val itemContainer = LinearLayout(context)

    init {
        // A generated id is needed so the container's topToBottom constraint can refer to the
        // title.
        titleView.id = ViewCompat.generateViewId()
        LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // The title has no horizontal constraint, so ConstraintLayout places it at the left
            // edge.
            topToTop = LayoutParams.PARENT_ID
        }.also { addView(titleView, it) }

        itemContainer.id = ViewCompat.generateViewId()
        itemContainer.orientation = LinearLayout.VERTICAL
        LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            leftToLeft = LayoutParams.PARENT_ID
            rightToRight = LayoutParams.PARENT_ID
            topToBottom = titleView.id
        }.also { addView(itemContainer, it) }
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component is BoxedInformationListComponent) {
            this.layoutParams = layoutParams
            titleView.text = component.title
            titleView.setTextColor(ContextCompat.getColor(context, R.color.bst_text_supportive))
            // A single params object is created here, and every row applies that same instance as
            // its own layout params.
            val lp = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            // Rows from an earlier render are removed first. Without this, each call would append
            // another full set.
            itemContainer.removeAllViews()
            // An empty item list leaves only the title showing. The action listener is not passed
            // on, so each row gets the default null.
            component.items.forEach {
                itemContainer.addView(
                    BoxedInformationView(context).apply {
                        renderView(
                            component = it,
                            layoutParams = lp,
                            brandColorTheme = brandColorTheme
                        )
                    }
                )
            }
        } else {
            throw Exception("BoxedInformationListView needs BoxedInformationListComponent")
        }
    }
}
