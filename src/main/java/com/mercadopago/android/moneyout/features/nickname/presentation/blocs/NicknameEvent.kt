/*
 * Defines the sealed set of nickname-screen events. Each is a plain holder of values, and the
 * shared BaseBlocMarker type lets them pass through BaseBloc.processEvent, where each bloc casts
 * to the event it handles.
 */
package com.mercadopago.android.moneyout.features.nickname.presentation.blocs

import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

sealed class NicknameEvent : BaseBlocMarker {
    class SaveNickname(val nickname: String, val currentNickname: String) : NicknameEvent()
    class ShowMessage(val message: String?) : NicknameEvent()
    class ExitModal(val isSaving: Boolean, val isDelete: Boolean, val isModify: Boolean) : NicknameEvent()
    /**
     * A null or blank userId makes HandleSaveNicknameBloc skip the save entirely.
     */
    class NicknameChanged(val userId: String?, val nickname: String, val oldNickname: String ): NicknameEvent()
    class ModifyNickname(val currentNickname: String) : NicknameEvent()
}
