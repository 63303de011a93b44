/*
 * Loads the account search form: it may record a new transfer method, sets the opened load status,
 * fetches the form for the session's feature and currency, and passes the response on, while any
 * exception sets the form error state.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuAccountOpened

internal suspend fun SearchAccountViewModel.loadForm(transferMethod: String?, newUsdAccount: String) {
    try {
        if (transferMethod != null) {
            // Skipped on null, so the session keeps the transfer method it already holds.
            transferSessionRepository.updateTransferMethod(transferMethod)
        }
        setLoadStatus(CvuAccountOpened)
        val response = cvuSearchAccountService.getForm(
            transferSessionRepository.feature,
            transferSessionRepository.currencyId,
            newUsdAccount
        )
        handleFormResponse(response)
    } catch (exception: Exception) {
        setFormErrorState(exception)
    }
}
