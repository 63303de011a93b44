/*
 * Handles SetDefault without calling any use case. It checks the event type and sends the fixed
 * action DiModuleDispatcher(4), whatever the event holds.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation.bloc

import com.mercadopago.android.moneyout.features.accountSelector.di.DiModuleDispatcher
import com.mercadopago.android.moneyout.features.accountSelector.domain.AccountSelectorEvent
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleSetDefaultBloc : BaseBloc() {
    override val name: String = "HandleSetDefaultBloc"

    override suspend fun processEvent(event: BaseBlocMarker, sendAction: suspend (Any) -> Unit) {
        // This bare cast is only a type check: any other event throws ClassCastException before
        // anything is sent.
        event as AccountSelectorEvent.SetDefault
        sendAction(DiModuleDispatcher(4))
    }

    companion object
}
