/*
 * Restores the scanner screen's optional sections from the view model's current config: the manual
 * input action shows when manualInput is set, and the bottom sheet items with the main action
 * container show when bottomSheetData is set; otherwise y9.p is applied to them.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import android.view.View
import com.google.android.gms.internal.mlkit_vision_barcode.y9
import com.quanerex.android.shipping_places_ui.places.databinding.ScannerBinding

internal class ResetUiInitialStateAction(
    private val scannerActivity: ScannerActivity,
) : (ScannerBinding) -> Unit {
    override fun invoke(binding: ScannerBinding) {
        // Without a state value or a config, no view is changed.
        scannerActivity.viewModel.stateLiveData.value?.config?.let { config ->
            config.manualInput?.let {
                binding.clManualInputAction.visibility = View.VISIBLE
            } ?: y9.p(binding.clManualInputAction)

            if (config.bottomSheetData != null) {
                binding.bsItems.visibility = View.VISIBLE
                binding.clMainActionContainer.visibility = View.VISIBLE
            } else {
                y9.p(binding.bsItems)
                y9.p(binding.clMainActionContainer)
            }
        }
    }
}
