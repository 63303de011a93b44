/*
 * A click callback tied to one item: on invoke it reads the holder's checkbox status and sends it,
 * with the captured item, to the adapter's onStatusChange.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.views

import com.quanerex.android.credits_fe_consumer_admin_and.admin.dtos.InstallmentSelectionSectionItemDTO

internal class InstallmentItemAdapterClick(
        private val adapter: InstallmentSelectionSectionItemAdapter,
        private val holder: SectionItemViewHolder,
        private val item: InstallmentSelectionSectionItemDTO
) : () -> Unit {
    override fun invoke() {
        // The status is read when invoked, not when this object is built, so it reflects the
        // checkbox as it is at that moment.
        adapter.onStatusChange(
                holder.binding.checkbox.status,
                item
        )
    }
}
