package com.mercadopago.android.moneyout.features.accountManager.presentation.blocs

import com.mercadopago.android.moneyout.features.accountManager.domain.models.AccountManagerState
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker
import com.mercadopago.android.moneyout.utils.composables.snackbars.SnackBarType

class HandleDeleteAccountResultBloc: BaseBloc() {
    override val blocName: String = "HandleDeleteAccountResultBloc"

    override suspend fun processEvent(
        event: BaseBlocMarker,
        changeNullableState: (suspend (Function1<AccountManagerState, AccountManagerState>) -> Unit)
    ) {
        // Registered only for HandleDeleteAccountResult, so the cast relies on that routing.
        val resultEvent = event as AccountsManagerEvent.HandleDeleteAccountResult
        // Success shows a plain snackbar and failure an icon snackbar, both with the given
        // message; any other type string leaves the state untouched.
        when (resultEvent.type) {
            "success" -> changeNullableState {
                it.copy(showSnackBarWithType = SnackBarType.PlainType(message = resultEvent.message))
            }

            "failure" -> changeNullableState {
                it.copy(showSnackBarWithType = SnackBarType.IconType(message = resultEvent.message))
            }
        }
    }
}
