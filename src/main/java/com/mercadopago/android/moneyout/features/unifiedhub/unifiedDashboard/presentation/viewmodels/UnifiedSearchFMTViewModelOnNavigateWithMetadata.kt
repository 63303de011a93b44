/*
 * Emits the deeplink and the input value together as one pair on navigationEvents.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

internal suspend fun UnifiedSearchFMTViewModel.onNavigateWithMetadata(
    deeplink: String,
    inputValue: String
) {
    navigationEvents.emit(Pair(deeplink, inputValue))
}
