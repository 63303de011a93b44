/*
 * Stores the exception as the current value of the error state.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

internal fun UnifiedSearchFMTViewModel.showErrorScreen(exception: Exception) {
    _errorState.value = exception
}
