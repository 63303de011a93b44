/*
 * Reports an error from the profile sheet. The shared dashboard view model is first asked to show
 * an error snackbar with the message, exception and extra data, then to close the bottom sheet.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.TransferSharedDashboardViewModel

class ErrorHandler2(
    private val fragment: BottomSheetProfileFragment
) : Function3<String?, Exception?, HashMap<String, Any>, Unit> {

    override fun invoke(message: String?, error: Exception?, extraData:  HashMap<String, Any>) {
        (fragment.sharedViewModelLazy.value as TransferSharedDashboardViewModel).showUiErrorSnackBar(
            message,
            error,
            extraData
        )
        (fragment.sharedViewModelLazy.value as TransferSharedDashboardViewModel).closeBottomSheet()
    }
}
