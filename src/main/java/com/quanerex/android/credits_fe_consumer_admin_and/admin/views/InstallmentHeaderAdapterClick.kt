/*
 * A click callback that, each time it is invoked, reads the holder's checkbox status and passes it
 * with the adapter's section to the adapter's onStatusChange.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.views

internal class InstallmentHeaderAdapterClick(
        private val adapter: InstallmentSelectionSectionHeaderAdapter,
        private val holder: SectionHeaderViewHolder
) : () -> Unit {
    override fun invoke() {
        adapter.onStatusChange(
                holder.binding.checkbox.status,
                adapter.section
        )
    }
}
