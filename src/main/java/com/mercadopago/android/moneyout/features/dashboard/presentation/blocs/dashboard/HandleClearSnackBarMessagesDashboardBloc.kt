package com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard

import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

internal class HandleClearSnackBarMessagesDashboardBloc() : BaseBloc() {

    private val blocName = "HandleClearSnackBarMessagesDashboardBloc"

    override fun getName(): String = blocName

    override suspend fun processEvent(event: BaseBlocMarker, function: suspend (uiLambda: UiLambda) -> Unit) {
        // Any event other than ClearSnackBarMessages makes this cast throw. The event carries no
        // data; only its type matters.
        event as DashboardAction.ClearSnackBarMessages
        function(DashboardDispatchFunction(1))
    }

    companion object
}
