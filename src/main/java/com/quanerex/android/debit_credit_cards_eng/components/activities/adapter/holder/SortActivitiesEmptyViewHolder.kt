/*
 * Binds an ActivitiesEmptyState into the empty-state row: icon, title, description and action
 * text. A click on the action hands the same state back to the owner's callback. The icon load
 * gets an EmptyIconCallback tied to this holder, which hides the holder's shimmer when the load
 * completes.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.holder

import com.google.android.gms.internal.mlkit_vision_common.g3
import com.google.android.gms.internal.mlkit_vision_common.i3
import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesEmptyState
import com.quanerex.android.debit_credit_cards_eng.components.databinding.ActivitiesEmptyViewBinding

internal class SortActivitiesEmptyViewHolder(
    val binding: ActivitiesEmptyViewBinding,
    val onActionClickListener: (ActivitiesEmptyState) -> Unit,
) : SortActivitiesBaseViewHolder(binding.root) {

    override fun bind(data: Any) {
        // A model of any other type makes error() throw IllegalStateException.
        if (data !is ActivitiesEmptyState) {
            error("Invalid data. Should be SortActivitiesEmpty")
        }

        with(binding) {
            g3.d(uiSortActivitiesEmptyIcon, EmptyIconCallback(this@SortActivitiesEmptyViewHolder), data.icon)
            i3.d(i3.b(uiSortActivitiesEmptyTitle, data.title))
            i3.d(i3.b(uiSortActivitiesEmptyDescription, data.description))
            i3.d(i3.b(actionText, data.action))

            // The listener is replaced on every bind, so a recycled row reports the state it now
            // shows.
            actionText.setOnClickListener { onActionClickListener(data) }
        }
    }

    companion object
}
