/*
 * Forwards a ProfileEvent.ShowSnackBarWithType unchanged to the model by wrapping it in a
 * CaseDispatchFunction with 24 as the second argument. It does no repository work of its own.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.blocs

import com.mercadopago.android.moneyout.features.accountManager.presentation.CaseDispatchFunction
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleShowProfileSnackBarWithTypeBloc: BaseBloc() {
    override val name = "HandleShowProfileSnackBarWithTypeBloc"

    override suspend fun processEvent(
        intent: BaseBlocMarker,
        handleModelAction: suspend (Any) -> Unit
    ) {
        // Any other marker type makes this cast throw.
        val event = intent as ProfileEvent.ShowSnackBarWithType
        handleModelAction(
            CaseDispatchFunction(event, 24)
        )
    }

    companion object
}
