/*
 * Passes a DashboardAction.ShowSnackBarWithType event straight to the view inside a
 * CaseDispatchFunction tagged 13, with no other work.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard

import com.mercadopago.android.moneyout.features.accountManager.presentation.CaseDispatchFunction
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleShowSnackBarWithTypeBloc(
) : BaseBloc() {

    private val blocName = "HandleShowSnackBarWithTypeBloc"

    override val name: String get() = blocName

    override suspend fun processEvent(
        event: BaseBlocMarker,
        postViewEvent: suspend (Any) -> Unit
    ) {
        // The bare cast smart-casts event for the posting line and throws if any other action type
        // arrives.
        event as DashboardAction.ShowSnackBarWithType
            postViewEvent.invoke(CaseDispatchFunction(event, 13))
    }
}
