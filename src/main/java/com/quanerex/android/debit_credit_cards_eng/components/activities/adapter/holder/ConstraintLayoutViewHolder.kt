/*
 * Shows the shimmer layout as a sort-activities row; bind ignores its data, so the view stays as
 * inflated.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.holder

import com.quanerex.android.debit_credit_cards_eng.components.databinding.ActivitiesShimmerViewBinding

internal class ConstraintLayoutViewHolder(binding: ActivitiesShimmerViewBinding) :
    SortActivitiesBaseViewHolder(binding.root) {
    override fun bind(data: Any) {
        // No operation
    }
}
