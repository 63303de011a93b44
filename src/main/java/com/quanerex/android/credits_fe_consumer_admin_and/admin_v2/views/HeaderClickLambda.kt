/*
 * Reads the holder's checkbox status only when invoked, not at construction, then passes it with
 * the adapter's section model to onHeaderClick.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views

internal class HeaderClickLambda(
    private val adapter: PaymentSelectionSectionHeaderAdapter,
    private val holder: PaymentSelectionSectionHeaderAdapter.SectionHeaderViewHolder
): () -> Unit {

    override fun invoke() =
        adapter.onHeaderClick(holder.binding.checkbox.status, adapter.sectionModel)
}
