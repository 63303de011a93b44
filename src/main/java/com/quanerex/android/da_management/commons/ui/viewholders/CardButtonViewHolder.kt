/*
 * Binds a CardButtonAction into an optional text action and an icon button. Both views share one
 * ViewAction, so either click sends the same link, track, type and feedback to viewAction.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import com.quanerex.android.da_management.commons.ui.ActionFeedback
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.utils.loadImageWithVisibility
import com.quanerex.android.da_management.databinding.IconButtonViewHolderBinding
import com.quanerex.android.da_management.features.mla.cvu.model.CardButtonAction
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider

class CardButtonViewHolder(override val view: IconButtonViewHolderBinding, val viewAction: (ViewAction) -> Unit) : BaseSectionViewHolder(view) {

    override fun bind(itemData: ComponentIdProvider) {
        val cardAction = itemData as CardButtonAction

        // value serves as the share text here and also as the ViewAction target when link is null.
        // For example, with link null and value "abc", the click carries "abc".
        val actionFeedback = ActionFeedback(cardAction.value, cardAction.snackbar, cardAction.tooltip)
        val clickAction = ViewAction(
            cardAction.link ?: cardAction.value,
            cardAction.track,
            cardAction.type,
            actionFeedback
        )

        // Only a non-null text makes the text view visible and clickable. An empty string still
        // shows it.
        cardAction.text?.let { text ->
            view.textAction.let {
                it.text = text
                it.setOnClickListener { viewAction(clickAction) }
                it.visibility = View.VISIBLE
            }
        }

        // The icon button always gets the listener and content description, even when icon is
        // null.
        view.iconButton.run {
            loadImageWithVisibility(cardAction.icon)
            cardAction.tooltip?.setView(this)
            contentDescription = cardAction.accessibility
            setOnClickListener { viewAction(clickAction) }
        }
    }
}
