/*
 * Feeds a card's action rows to a RecyclerView: each inner list of actions becomes one row, shown
 * by a CardActionsViewHolder built from the card actions layout.
 */
package com.quanerex.android.meliplaces_ui.presentation.component.card.actionslist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.meliplaces_ui.LayoutIds
import com.quanerex.android.meliplaces_ui.databinding.CardActionsViewHolderBinding
import com.quanerex.android.meliplaces_ui.domain.model.Action
import com.quanerex.android.meliplaces_ui.presentation.architecture.event.actionclick.ActionClickEvent

class CardActionsAdapter(
    private val actionsList: List<List<Action>>,
    private val actionClickEvent: ActionClickEvent
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every row uses view type 0, so any created holder can be reused at any position.
     */
    override fun getItemViewType(position: Int): Int = 0

    override fun getItemCount(): Int = actionsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only CardActionsViewHolder instances.
        with(holder as CardActionsViewHolder) {
            bind(actions = actionsList[position], actionClickEvent = actionClickEvent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(
                LayoutIds.meliplaces_viewholder_card_actions,
                parent,
                false
            )
        // The view is inflated unattached because RecyclerView adds holder views itself.
        val binding = CardActionsViewHolderBinding.bind(view)
        return CardActionsViewHolder(binding)
    }
}
