/*
 * Wraps an origin and two optional bottom sheet models into a ShowBottomSheetOcr status and hands
 * it to the shared dashboard view model through setStatus each time it is invoked.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel

import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowBottomSheetOcr

internal class ShowBottomSheetOcrStatusUpdate(
    private val viewModel: MP3TransferSharedDashboardViewModel,
    private val origin: String,
    private val bottomSheetModel: BottomSheetModel?,
    private val cardConfirmationBottomSheetModel: FormResponse.ImageConfirmationBottomSheet?
) {
    operator fun invoke() {
        // Both models are nullable and are passed on unchanged in constructor order; nothing here
        // requires either one to be present.
        val deepLink = ShowBottomSheetOcr(
            origin,
            bottomSheetModel,
            cardConfirmationBottomSheetModel
        )
        viewModel.setStatus(deepLink)
    }
}
