/*
 * Handles a modify-nickname event by copying its currentNickname into UserNicknameState through
 * dispatch, with no other dependencies or state.
 */
package com.mercadopago.android.moneyout.features.nickname.presentation.blocs

import com.mercadopago.android.moneyout.features.nickname.presentation.UserNicknameState
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandledOnBackBloc : BaseBloc() {
    override val name = "HandledOnBackBloc"

    override suspend fun processEvent(event: BaseBlocMarker, dispatch: suspend (Any) -> Unit) {
        // The cast throws ClassCastException for any event other than ModifyNickname.
        handleEvent((event as NicknameEvent.ModifyNickname), dispatch)
    }

    private suspend fun handleEvent(
        event: NicknameEvent.ModifyNickname,
        dispatch: suspend (Any) -> Unit,
    ) {
        dispatch { state: UserNicknameState -> state.copy(currentNickname = event.currentNickname) }
    }
}
