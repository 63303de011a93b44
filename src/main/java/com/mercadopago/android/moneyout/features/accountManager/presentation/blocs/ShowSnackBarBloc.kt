/*
 * Copies a ShowSnackBar event into the accounts manager UI state as snackBarEvent and does nothing
 * else.
 */
package com.mercadopago.android.moneyout.features.accountManager.presentation.blocs

import com.mercadopago.android.moneyout.features.accountManager.presentation.AccountsManagerUiState
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class ShowSnackBarBloc() : BaseBloc() {

    override val name = "HandleShowSnackBarBloc"

    override suspend fun processEvent(action: BaseBlocMarker, dispatchFunction: suspend (Any) -> Unit) {

        // Any event type other than ShowSnackBar makes this cast throw.
        val event = action as AccountsManagerEvent.ShowSnackBar

        // The whole event object is stored, not just a message.
        dispatchFunction { state: AccountsManagerUiState -> state.copy(snackBarEvent = event) }
    }
}
