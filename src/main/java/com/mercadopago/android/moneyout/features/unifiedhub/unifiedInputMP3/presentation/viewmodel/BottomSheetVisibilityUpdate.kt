/*
 * Writes a fixed show-or-hide flag into the view model's bottom sheet visibility value each time
 * it is invoked.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel

internal class BottomSheetVisibilityUpdate(
    private val viewModel: MP3TransferSharedDashboardViewModel,
    private val showBottomSheet: Boolean
) {
    operator fun invoke() {
        viewModel._isBottomSheetVisible.value = showBottomSheet
    }
}
