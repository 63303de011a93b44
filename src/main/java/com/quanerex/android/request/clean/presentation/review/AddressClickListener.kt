package com.quanerex.android.request.clean.presentation.review

import android.view.View
import com.quanerex.android.request.clean.domain.entities.Address

/**
 * [source] is 0 for the radio button, which also reports a click on the already selected row,
 * and 1 for the row itself.
 */
internal class AddressClickListener(
    private val position: Int,
    private val holder: AddressListAdapter.AddressViewHolder,
    private val onSelected: (Int) -> Unit,
    private val activityHolder: CardReviewActivityHolder?,
    private val address: Address,
    private val source: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // bindingAdapterPosition is read at click time, so it reflects the row's current place
        // rather than the place it had when bound.
        if (position != holder.bindingAdapterPosition) {
            onSelected.invoke(holder.bindingAdapterPosition)
            activityHolder?.also { holder ->
                holder.activity.also {
                    it.selectedAddress = address
                    // The button state follows whether the chosen address is valid.
                    it.setButtonLoading(address.valid)
                }
            }
        } else if (source == 0) {
            onSelected.invoke(position)
        }
    }
}
