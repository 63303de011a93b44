package com.mercadopago.android.moneyout.features.nickname.presentation.blocs

import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandledOnBackBloc : BaseBloc() {
    override val tag = "HandledOnBackBloc"

    /**
     * Sets the shown nickname back to the event's current value; any event other than
     * ModifyNickname fails the cast.
     */
    override suspend fun processEvent(event: BaseBlocMarker, dispatch: suspend (UiAction) -> Unit) {
        handleEvent((event as NicknameEvent.ModifyNickname), dispatch)
    }

    private suspend fun handleEvent(
        event: NicknameEvent.ModifyNickname,
        dispatch: suspend (UiAction) -> Unit,
    ) {
        dispatch { state -> state.copy(nickname = event.currentNickname) }
    }
}
