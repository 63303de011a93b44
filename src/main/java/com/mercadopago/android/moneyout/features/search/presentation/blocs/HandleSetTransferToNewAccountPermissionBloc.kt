/*
 * Reacts to SearchEvent2.SetTransferToNewAccountPermission by wrapping the event in a
 * CaseDispatchFunction and dispatching it. It takes no dependencies and keeps no state.
 */
package com.mercadopago.android.moneyout.features.search.presentation.blocs

import com.mercadopago.android.moneyout.features.accountManager.presentation.CaseDispatchFunction
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleSetTransferToNewAccountPermissionBloc(
) : BaseBloc() {

    override val name: String
        get() = "HandleSetTransferToNewAccountPermissionBloc"

    /**
     * The cast throws ClassCastException for any other event, and only the base table in
     * SearchBlocs binds this event to this bloc.
     */
    override suspend fun processEvent(
        event: BaseBlocMarker,
        dispatch: suspend (Any) -> Unit
    ) =
        handleEvent(event =  (event as SearchEvent2.SetTransferToNewAccountPermission), dispatch )

    private suspend fun handleEvent(
        event: SearchEvent2.SetTransferToNewAccountPermission,
        dispatch: suspend (Any) -> Unit,
    ) {
        // The event is forwarded whole, and none of its fields are read here.
        dispatch(CaseDispatchFunction(event, 29))
    }

    companion object {
        const val version = 0
    }
}
