/*
 * Delegates to handleRecentAccounts and passes null as its only argument.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

private suspend inline fun TransferDashboardViewModel.handleRecentAccounts1() {
            handleRecentAccounts(null)
        }
