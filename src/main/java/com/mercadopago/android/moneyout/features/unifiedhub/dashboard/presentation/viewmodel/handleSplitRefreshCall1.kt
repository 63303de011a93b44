/*
 * Calls handleSplitRefreshCall with null for the first three arguments and false for the last.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

private suspend inline fun TransferDashboardViewModel.handleSplitRefreshCall1() {
            handleSplitRefreshCall(null, null, null, false)
        }
