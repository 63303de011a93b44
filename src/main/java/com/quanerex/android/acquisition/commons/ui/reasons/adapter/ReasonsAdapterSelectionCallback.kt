package com.quanerex.android.acquisition.commons.ui.reasons.adapter

/**
 * Callback for selection changes on the reasons.
 *
 * This function will be called when the user selects a different option. It updates the
 * selectedPosition property and notifies the adapter that the data set has changed.
 */
internal class ReasonsAdapterSelectionCallback(
    private val adapter: ReasonsAdapter
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // The position must be stored before the refresh below, so every row rebinds against the
        // new selection.
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
    }
}
