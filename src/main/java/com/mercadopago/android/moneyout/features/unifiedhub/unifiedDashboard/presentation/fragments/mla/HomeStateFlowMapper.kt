/*
 * Adapts a collector of location-permission snackbars so it can collect home states: each state is
 * reduced to its locationPermissionSnackbar, which is passed on unchanged, null included.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.LocationPermissionModal
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState
import kotlinx.coroutines.flow.FlowCollector

// Forwards the location-permission snackbar of each home state.
class HomeStateFlowMapper(val upstream: FlowCollector<LocationPermissionModal.SuccessSnackbar?>) : FlowCollector<DashboardHomeState> {
  override suspend fun emit(value: DashboardHomeState) {
    // The upstream emit is called directly in the caller's coroutine, so a suspending upstream
    // also suspends the home-state flow.
    upstream.emit(
      value.locationPermissionSnackbar
    )
  }
}
