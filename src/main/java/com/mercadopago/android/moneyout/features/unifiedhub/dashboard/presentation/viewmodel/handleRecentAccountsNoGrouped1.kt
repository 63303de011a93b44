/*
 * Delegates to handleRecentAccountsNoGrouped and passes null as its only argument.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

private suspend inline fun TransferDashboardViewModel.handleRecentAccountsNoGrouped1(){
            handleRecentAccountsNoGrouped(null)
        }
