/*
 * Replaces errorState with the given exception in a single assignment.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.viewmodel

private suspend fun UnifiedDashboardSearchBaseViewModel.showErrorScreen(exception: Exception) {
    errorState.value = exception
}
