/*
 * Suspends while collecting the view model's events, passing each to a collector built with the
 * deeplink and back callbacks.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.screens

import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountViewModel

private suspend fun collectValidateAccountEvents(
    viewModel: ValidateAccountViewModel,
    onDeeplink: (String) -> Unit,
    onBack: () -> Unit
) {
    viewModel.events.collect(
        ValidateAccountEventCollector(
            onDeeplink = onDeeplink,
            onBack = onBack
        )
    )
}
