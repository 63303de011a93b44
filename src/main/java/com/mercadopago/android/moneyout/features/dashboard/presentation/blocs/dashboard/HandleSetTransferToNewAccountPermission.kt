/*
 * Passes a DashboardAction.SetTransferToNewAccountPermission event straight to the view inside a
 * CaseDispatchFunction tagged 12, without touching any session or repository.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard

import com.mercadopago.android.moneyout.features.accountManager.presentation.CaseDispatchFunction
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleSetTransferToNewAccountPermission(
) : BaseBloc() {

    private val blocName = "HandleSetTransferToNewAccountPermission"

    override val name: String get() = blocName

    override suspend fun processEvent(
        event: BaseBlocMarker,
        postViewEvent: suspend (Any) -> Unit
    ) {
        // The bare cast smart-casts event for the next line and throws ClassCastException if
        // another action type is routed here.
        event as DashboardAction.SetTransferToNewAccountPermission
            postViewEvent.invoke(CaseDispatchFunction(event, 12))
    }
}
