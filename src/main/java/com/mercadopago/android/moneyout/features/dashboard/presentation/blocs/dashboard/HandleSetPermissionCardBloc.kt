/*
 * Forwards a DashboardAction.SetPermissionCard event to the view unchanged, wrapped in a
 * CaseDispatchFunction tagged 11, without reading or writing any state.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard

import com.mercadopago.android.moneyout.features.accountManager.presentation.CaseDispatchFunction
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleSetPermissionCardBloc() : BaseBloc() {
    private val blocName = "HandleSetPermissionCardBloc"

    override val name: String
        get() = blocName

    override suspend fun processEvent(
        event: BaseBlocMarker,
        postViewEvent: suspend (Any) -> Unit
    ) {

        (event as DashboardAction.SetPermissionCard).apply {
            // Inside apply, this is the cast action itself, so the view receives the original
            // event object; any other action type makes the cast throw before posting.
            postViewEvent(
                CaseDispatchFunction(
                    this,
                    11
                )
            )
        }

    }
}
