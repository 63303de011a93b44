package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose

import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.Track
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.BottomSheetV2ViewModel

// Forwards to the view model: kind 0 handles item cell clicks, any other kind handles input banners
class ViewModelHandler(
    val viewModel: BottomSheetV2ViewModel,
    val kind: Int
) : (Any?, Any?) -> Unit {
    /**
     * A null or non-String first argument makes this cast throw.
     */
    override fun invoke(first: Any?, second: Any?) {
        val value = first as String
        when (kind) {
            // The second argument must match the kind: a Track for 0, a Banner otherwise, or the
            // cast throws.
            0 -> viewModel.onItemCellClick(value, second as Track)
            else -> viewModel.onShowInputBanner(value, second as InputComponent.Banner)
        }
    }
}
