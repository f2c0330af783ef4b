/*
 * Builds a toolbar from an inflated layout with a back button, a title and an optional share
 * button. setToolbarComponent drives it: a null component hides the whole toolbar. Otherwise the
 * toolbar becomes visible, shows the component's text and binds sharing. The back action is wired
 * separately through setIconOnClickListener.
 */
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent
import com.zenvitec.booster.internal.feature.component.SharingComponent
import com.zenvitec.booster.internal.library.android.shareContent

internal class Toolbar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * With this as root, inflate attaches the layout and returns this view, so the lookups below
     * search this toolbar's own children.
     */
    private val rootView = inflate(context, R.layout.bst_toolbar, this)
    private val backButton: ImageView = rootView.findViewById(R.id.toolbarBackButton)
    private val titleTextView: TextView = rootView.findViewById(R.id.toolbarTitleTextView)
    private val sharingButton: ImageView = rootView.findViewById(R.id.sharingButton)

    fun setIconOnClickListener(onClick: () -> Unit) {
        backButton.setOnClickListener {
            onClick.invoke()
        }
    }

    fun setToolbarComponent(component: ToolbarComponent?) {
        if (component != null) {
            visibility = VISIBLE
            setTitle(component.text)
            bindSharing(component.sharing)
        } else {
            visibility = GONE
        }
    }

    fun setTitle(title: String) {
        titleTextView.text = title
    }

    fun setTitle(@StringRes stringRes: Int) {
        titleTextView.setText(stringRes)
    }

    private fun bindSharing(sharing: SharingComponent?) {
        if (sharing == null) {
            // A null sharing hides only the share button, while the title stays visible.
            sharingButton.visibility = GONE
        } else {
            sharingButton.visibility = VISIBLE
            // Each bind replaces the previous listener, so a click shares only the latest sharing
            // component.
            sharingButton.setOnClickListener { shareFromToolbar(sharing) }
        }
    }

    private fun shareFromToolbar(sharing: SharingComponent) {
        // Passes the sharing type and content to the context's shareContent helper.
        context.shareContent(sharing.type, sharing.content)
    }
}
