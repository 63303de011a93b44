/*
 * Runs the view model's bottom sheet profile validation and sends each Boolean result to
 * BottomSheetActionCollector for the given profile.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.ProfileModel

class ValidateBottomSheetActionDesignAction(
    private val viewModel: TransferSharedDashboardViewModel,
    private val profile: ProfileModel
) {
    suspend operator fun invoke() {
        val flowValidateBottomSheet = viewModel.getBottomSheetProfileValidation.execute()
        // collect suspends until the flow completes, so invoke returns only after every result is
        // handled.
        flowValidateBottomSheet.collect(BottomSheetActionCollector(viewModel, profile))
    }
}
