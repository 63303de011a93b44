/*
 * Binds an ActivitiesHeader's title into the header row; unlike the other holders, it sets no
 * click listener and no accessibility info.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.holder

import com.google.android.gms.internal.mlkit_vision_common.i3
import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesHeader
import com.quanerex.android.debit_credit_cards_eng.components.databinding.ActivitiesHeaderViewBinding

internal class SortActivitiesHeaderViewHolder(
    val binding: ActivitiesHeaderViewBinding,
) : SortActivitiesBaseViewHolder(binding.root) {

    override fun bind(data: Any) {
        // A model that is not a header fails at once with IllegalStateException.
        if (data !is ActivitiesHeader) {
            error("Invalid data. Should be SortActivitiesHeader")
        }

        i3.b(binding.uiSortActivitiesTitle, data.title)
    }

    companion object
}
