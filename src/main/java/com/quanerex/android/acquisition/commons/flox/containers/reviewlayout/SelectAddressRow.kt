/*
 * Marks a row as selected in the address adapter, then redraws the whole list so every row rebinds
 * against the new selectedPosition.
 */
package com.quanerex.android.acquisition.commons.flox.containers.reviewlayout

internal class SelectAddressRow(
    private val adapter: AddressRowReviewAdapter
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
    }
}
