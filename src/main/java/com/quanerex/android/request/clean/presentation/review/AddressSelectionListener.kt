/*
 * Marks the given row position as selected in the adapter and rebinds every row.
 */
package com.quanerex.android.request.clean.presentation.review

internal class AddressSelectionListener(
    private val adapter: AddressRowReviewAdapter
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
    }
}
