/*
 * Hands the saving of CrowdIn texts to the view model's repository.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

private suspend inline fun TransferDashboardViewModel.saveCrowdInTexts() {
    repository.saveCrowdInTexts()
}
