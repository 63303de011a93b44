/*
 * Wraps a failure as an ErrorStatus and hands it to the view model's emitStatus, so the error
 * reaches whatever observes the shared dashboard status.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ErrorStatus
import java.util.HashMap

class ShowUiErrorSnackBarAction(
    private val viewModel: TransferSharedDashboardViewModel,
    private val message: String,
    private val exception: Exception,
    private val extraData: HashMap<String, String>?
) {
    /**
     * Suspends while emitStatus runs, and extraData may be null.
     */
    suspend operator fun invoke() {
        viewModel.emitStatus(
            ErrorStatus(
                message = message,
                exception = exception,
                extraData = extraData
            )
        )
    }
}
