/*
 * Binds an ActivitiesFooter into the list's footer row: an optional icon, the title label and its
 * accessibility content and role. A click anywhere on the row passes the footer to the owner's
 * callback.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.holder

import com.google.android.gms.internal.mlkit_vision_common.g3
import com.google.android.gms.internal.mlkit_vision_common.i3
import com.quanerex.android.debit_credit_cards_eng.commons.setAccessibilityInfo
import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesFooter
import com.quanerex.android.debit_credit_cards_eng.components.databinding.ActivitiesFooterViewBinding

internal class SortActivitiesFooterViewHolder(
    val binding: ActivitiesFooterViewBinding,
    val onFooterClickListener: (ActivitiesFooter) -> Unit,
) : SortActivitiesBaseViewHolder(binding.root) {

    override fun bind(data: Any) {
        if (data !is ActivitiesFooter) {
            error("Invalid data. Should be SortActivitiesFooter")
        }

        with(binding) {
            // With no icon the icon view is left untouched, and no load listener is attached here.
            data.icon?.let { g3.d(uiSortActivitiesFooterIcon, null, it) }
            i3.b(label, data.title)
            label.setAccessibilityInfo(
                content = data.accessibilityText,
                roleDescription = data.roleDescription,
            )

            // The listener is set again on each bind, so a recycled row reports the footer it now
            // shows.
            root.setOnClickListener { onFooterClickListener(data) }
        }
    }

    companion object
}
