/*
 * Hands the account-select bottom sheet data to the view model as a ShowBottomSheetAccountSelect
 * status; a null sheet is passed on rather than skipped.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowBottomSheetAccountSelect
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.UnifiedBottomSheet

internal suspend fun MP3TransferSharedDashboardViewModel.emitShowBottomSheetAccountSelect(
    unifiedBottomSheet: UnifiedBottomSheet?
) {
    setStatus(ShowBottomSheetAccountSelect(unifiedBottomSheet))
}
