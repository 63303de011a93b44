/*
 * Once the edit-reason callback reports success, calls A() on the charge screen's bottom sheet and
 * sends the reason to the activity's view model wrapped in an Applied state.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation

import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.domain.PixChargeByQRUiState

internal class PixChargeByQrEditReasonListener(private val activity: PixChargeByQRActivity) : PixChargeByQRSuccessCallback {
    override fun success(reason: String) {
        with(activity) {
            binding.pixChargeByQrBottomSheet.A()
            viewModel.onEditReasonEvent(PixChargeByQRUiState.Applied(reason))
        }
    }
}
