/*
 * Keeps the review brick's address list in step with the addresses modal. Loaded-address events go
 * straight to Flox. A chosen address is matched by id against the builder's adapter rows: a known
 * one is selected where it is, and a new one is inserted at the top, selected and the list trimmed
 * back to the modal's limit.
 */
package com.quanerex.android.acquisition.commons.flox.containers.reviewlayout

import com.quanerex.android.acquisition.commons.presentation.modal.core.AddressModel
import com.quanerex.android.acquisition.commons.presentation.modal.core.AddressesModalModel
import com.quanerex.android.acquisition.commons.presentation.modal.ui.interfaces.AddressSelectionListener
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

class ReviewAddressSelectionListener(
    private val flox: Flox,
    private val reviewBrickBuilder: ReviewBrickViewBuilder,
    private val model: AddressesModalModel
) : AddressSelectionListener {

    override fun onAddressesLoaded(events: List<FloxEvent<*>>) {
        flox.performEvents(events)
    }

    override fun onAddressSelected(address: AddressModel) {
        // Does nothing until bind has created the adapter.
        reviewBrickBuilder.adapter?.let {
            val limit = model.addressesAverage
            val list = it.getItems()
            val item = list.find { row ->
                row.data is AddressModel && row.data.id == address.id
            }
            if (item == null) {
                list.add(0, RowModel(data = address, type = RowType.ADDRESS))
                it.notifyItemInserted(0)
                // Size minus one excludes the trailing row buildRows appends for the modal button.
                // Example: limit 3, three addresses plus the button, insert one gives size 5; 4 >
                // 3, so index 3, the last address, is removed and the last row stays.
                if (list.size - 1 > limit) {
                    val removedIndex = list.lastIndex - 1
                    list.removeAt(removedIndex)
                    it.notifyItemRemoved(removedIndex)
                }
                it.setSelectedIndex(ReviewBrickViewBuilder.Companion.DEFAULT_SELECTED_INDEX)
                it.notifyItemRangeChanged(ReviewBrickViewBuilder.Companion.DEFAULT_SELECTED_INDEX, list.size)
            } else {
                it.setSelectedIndex(list.indexOf(item))
                it.notifyItemRangeChanged(ReviewBrickViewBuilder.Companion.DEFAULT_SELECTED_INDEX, list.size)
            }
        }
    }
}
