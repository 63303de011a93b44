/*
 * Turns a delete-account result event into a snackbar in AccountManagerState. A "success" result
 * shows a plain snackbar, and a "failure" result shows an icon snackbar carrying the same message.
 */
package com.mercadopago.android.moneyout.features.accountManager.presentation.blocs

import com.mercadopago.android.moneyout.features.accountManager.domain.models.AccountManagerState
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker
import com.mercadopago.android.moneyout.utils.composables.snackbars.SnackBarType

class HandleDeleteAccountResultBloc: BaseBloc() {
    override val name: String = "HandleDeleteAccountResultBloc"

    override suspend fun processEvent(
        event: BaseBlocMarker,
        changeNullableState: suspend (Any) -> Unit
    ) {
        // The cast throws if any event other than HandleDeleteAccountResult is sent to this bloc.
        val resultEvent = event as AccountsManagerEvent.HandleDeleteAccountResult
        // The match is exact and case-sensitive. For example, "Success" matches neither branch, so
        // no state change is made.
        when (resultEvent.type) {
            "success" -> changeNullableState { state: AccountManagerState ->
                state.copy(showSnackBarWithType = SnackBarType.PlainType(message = resultEvent.message))
            }

            "failure" -> changeNullableState { state: AccountManagerState ->
                state.copy(showSnackBarWithType = SnackBarType.IconType(message = resultEvent.message))
            }
        }
    }
}
