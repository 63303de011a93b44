/*
 * Turns an exit-modal event into a reducer for UserNicknameState, sent through dispatch. When the
 * user is saving, it picks a title and a primary-action label from the shared crowding texts map
 * and puts them, along with the map itself, into the state. Otherwise it sets popBack so the
 * screen closes.
 */
package com.mercadopago.android.moneyout.features.nickname.presentation.blocs

import com.mercadopago.android.moneyout.features.nickname.presentation.UserNicknameState
import com.mercadopago.android.moneyout.features.commons.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.commons.domain.usecases.CrowdingTextsUseCase
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class ExitModalBloc(
    private val getCrowdingTextsUseCase: CrowdingTextsUseCase,
) : BaseBloc() {

    override val name = "HandledOnBackBloc"

    override suspend fun processEvent(event: BaseBlocMarker, dispatch: suspend (Any) -> Unit) {
        // The cast throws ClassCastException if any other event type is routed to this bloc.
        handleEvent((event as NicknameEvent.ExitModal), dispatch)
    }

    private suspend fun handleEvent(
        event: NicknameEvent.ExitModal,
        dispatch: suspend (Any) -> Unit,
    ) {
        // The crowding texts are kept in the repository implementation's shared map
        (getCrowdingTextsUseCase.repository as CrowdingRepositoryImpl)
        // The map is read from the companion, not from the instance. The cast on the line above
        // only makes this throw when the use case holds a different repository type.
        val crowdingTexts = CrowdingRepositoryImpl.crowdingTexts

        // isDelete takes priority over isModify, so isDelete=true with isModify=true still gives
        // the delete message. With neither flag set, the add message is used. A missing key leaves
        // the title null.
        val title =
            if (event.isDelete) crowdingTexts["edit_profile_delete_confirm_message"]
            else if (!event.isDelete && !event.isModify) crowdingTexts["edit_profile_add_confirm_message"]
            else crowdingTexts["edit_profile_confirm_message"]

        // The label depends only on isModify, regardless of isDelete.
        val primaryActionTitle =
            if (event.isModify) crowdingTexts["exit_modal_primary_action_modify_value"]
            else crowdingTexts["exit_modal_primary_action_new_value"]
        if (event.isSaving)
            dispatch { state: UserNicknameState ->
                state.copy(
                    exitModalTitle = title,
                    exitModalPrimaryActionTitle = primaryActionTitle,
                    crowdingTexts = crowdingTexts
                )
            }
        else
            dispatch { state: UserNicknameState -> state.copy(popBack = true) }
    }
}
