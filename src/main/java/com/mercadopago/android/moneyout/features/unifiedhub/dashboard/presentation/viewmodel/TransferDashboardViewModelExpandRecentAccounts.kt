/*
 * Moves the dashboard to ExpandState only when b7.b() returns true; otherwise the state is left
 * unchanged.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.google.android.gms.internal.mlkit_vision_barcode.b7
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ExpandState

internal suspend fun TransferDashboardViewModel.expandRecentAccounts() {
  if (b7.b()) {
    updateState(
      ExpandState,
    )
  }
}
