/*
 * Runs the full continueWithNormalFlow with no modal, item or selected bank, for an unregulated
 * user.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

internal suspend fun TransferDashboardViewModel.continueWithNormalFlow() {
  continueWithNormalFlow(
    modalInfo = null,
    itemId = null,
    selectedBank = null,
    userRegulated = false,
  )
}
