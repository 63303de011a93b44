/*
 * Handles the ClearSnackBarMessages event for the dashboard bloc: perform hands newState a
 * DynamicDefinitionSelector built with 18 as the state transform, and matches gives the same type
 * check so a caller can route events here.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard

import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di.DynamicDefinitionSelector
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState

class ClearSnackBarMessagesHandler : DashboardHandler {

    override fun getTag(): String = "HandleClearSnackBarMessagesDashboardBloc"

    override suspend fun perform(
        event: DashboardEvent,
        newState: suspend ((DashboardHomeState) -> DashboardHomeState) -> Unit
    ) {
        // Any other event leaves the state untouched.
        if (event !is DashboardEvent.ClearSnackBarMessages) return
        newState(DynamicDefinitionSelector(18))
    }

    override fun matches(event: DashboardEvent): Boolean {
        return event is DashboardEvent.ClearSnackBarMessages
    }

    companion object
}
