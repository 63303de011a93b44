/*
 * Binds one adapter row: bind gives the row's actions and the shared click event to the
 * CardActionsItemComponent in the layout, then calls addActionViews, which needs both to be set
 * first.
 */
package com.quanerex.android.meliplaces_ui.presentation.component.card.actionslist

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.meliplaces_ui.databinding.CardActionsViewHolderBinding
import com.quanerex.android.meliplaces_ui.domain.model.Action
import com.quanerex.android.meliplaces_ui.presentation.architecture.event.actionclick.ActionClickEvent

class CardActionsViewHolder (
    private val binding: CardActionsViewHolderBinding
): RecyclerView.ViewHolder(binding.rootLayout) {

    fun bind(
        actions: List<Action>,
        actionClickEvent: ActionClickEvent
    ) {
        with(binding.cardActionsItemComponent) {
            this.actions = actions
            this.actionClickEvent = actionClickEvent
            addActionViews()
        }
    }
}
