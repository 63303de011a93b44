/*
 * Deletes a recent account through the view model's delete use case and reports the outcome back
 * to the view model. A successful request with the success status calls onSuccessDeleteResponse
 * with the account's destination id. A successful request with the error status sends
 * DeleteAccountError. A failed request sends DeleteAccountDialog holding the thrown exception.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.digital_accounts_components.utils.RequestResult
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DeleteAccountDialog
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DeleteAccountError

internal class AccountDeletedLambda(
    private val account: RecentAccount?,
    private val viewModel: TransferDashboardViewModel
) {
    suspend operator fun invoke() {
        // A null account returns before any request is made, so no event or state change follows.
        if (this.account == null) return
        val deleteResponse = viewModel.useCases.deleteAccountUseCase.execute(this.account.destinationId)
        val accountId = this.account.destinationId
        when (deleteResponse) {
            is RequestResult.Success -> {
                val status = (deleteResponse.data as ApiResponse).status
                // A status matching neither value sends nothing and leaves the view model
                // unchanged.
                if (status == ApiResponse.Status.SUCCESS.value) {
                    viewModel.onSuccessDeleteResponse(accountId)
                } else if (status == ApiResponse.Status.ERROR.value) {
                    viewModel.sendEvent(DeleteAccountError)
                }
            }
            is RequestResult.Failure -> {
                viewModel.sendEvent(DeleteAccountDialog(deleteResponse.throwable as Exception))
            }
        }
    }
}
