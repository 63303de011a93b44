/*
 * Handles the ClearSnackBarMessages action by sending UiLambda(1) to the callback; it keeps no
 * state and touches no repository.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard

import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleClearSnackBarMessagesDashboardBloc() : BaseBloc() {

    private val blocName = "HandleClearSnackBarMessagesDashboardBloc"

    override val name: String get() = blocName

    override suspend fun processEvent(event: BaseBlocMarker, function: suspend (Any) -> Unit) {
        // Only checks the event's type; any other action throws ClassCastException here.
        event as DashboardAction.ClearSnackBarMessages
        function(UiLambda(1))
    }

    companion object
}
