/*
 * Reads the holder's checkbox status each time it is invoked and passes it to the adapter's
 * onItemClick, along with the item captured at construction.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views

import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.dtos.PaymentSelectionSectionItemDTO

internal class ItemClickLambda(
    private val adapter: PaymentSelectionSectionItemAdapter,
    private val holder: PaymentSelectionSectionItemAdapter.SectionItemViewHolder,
    private val item: PaymentSelectionSectionItemDTO
): () -> Unit {

    override fun invoke() = adapter.onItemClick(holder.binding.checkbox.status, item)
}
