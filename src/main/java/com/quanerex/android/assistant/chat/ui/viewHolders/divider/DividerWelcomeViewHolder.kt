/*
 * Shows a divider's label text inside the card-warning layout, which becomes visible whenever a
 * DividerComponent is bound.
 */
package com.quanerex.android.assistant.chat.ui.viewHolders.divider

import android.view.View
import android.widget.TextView
import com.quanerex.android.ai_assistant_client.assistant.databinding.CardWarningBinding
import com.quanerex.android.assistant.chat.domain.models.components.Component
import com.quanerex.android.assistant.chat.domain.models.components.DividerComponent

class DividerWelcomeViewHolder(itemView: View) : DividerViewHolder(itemView) {

    /**
     * The binding runs in the initializer, so itemView must contain the card-warning layout when
     * the holder is constructed.
     */
    private val labelView = CardWarningBinding.bind(itemView).aiAssistantCardWarningText

    override fun bindComponent(component: Component?, position: Int) {
        super.bindComponent(component, position)
        if (component is DividerComponent) {
            // label wins; labelText is used only when label is null, and if both are null the view
            // shows empty text.
            labelView.text = component.label ?: component.labelText
            // The label is made visible on every divider bind, even when its text is empty.
            labelView.visibility = View.VISIBLE
        }
    }

    override fun getLabelView(): TextView {
        return labelView
    }
}
