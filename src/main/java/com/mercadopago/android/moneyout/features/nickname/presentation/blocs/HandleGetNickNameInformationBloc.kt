/*
 * Looks up the nickname carried by a ShowMessage event and dispatches the result.
 * DiModuleResolver(10) is always dispatched first. A blank input then ends with
 * DiModuleResolver(11). Otherwise a lookup through the use case's repository ends with
 * DiModuleResolver(12) for a success holding null, DispatchingFunction1 with the found nickname
 * and crowding texts for a filled success, or ErrorEffect for a failure.
 */
package com.mercadopago.android.moneyout.features.nickname.presentation.blocs

import com.mercadopago.android.moneyin.v2.debin.feedback.commons.DispatchingFunction1
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.accountSelector.presentation.bloc.ErrorEffect
import com.mercadopago.android.moneyout.features.commons.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.commons.domain.usecases.ConfigRepositoryHolder
import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.DiModuleResolver
import com.mercadopago.android.moneyout.features.nickname.domain.usecases.UserNicknameUseCase
import com.mercadopago.android.moneyout.features.nickname.presentation.UserNicknameState
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleGetNickNameInformationBloc(
    private val getUserNicknameUseCase: UserNicknameUseCase,
    private val getCrowdingTextsUseCase: ConfigRepositoryHolder
) : BaseBloc() {

    override val name: String
        get() = "HandleGetNickNameInformationBloc"

    companion object {}

    override suspend fun processEvent(
        event: BaseBlocMarker,
        stateDispatcher: suspend (Any) -> Unit
    ) {
        // Throws ClassCastException for any event other than ShowMessage, which is the only class
        // NicknameBlocComposite binds to this bloc.
        handleGetNicknameInformation(event as NicknameEvent.ShowMessage, stateDispatcher)
    }

    private suspend fun handleGetNicknameInformation(
        event: NicknameEvent.ShowMessage,
        stateDispatcher: suspend (Any) -> Unit
    ) {
        stateDispatcher(DiModuleResolver(10))
        val nickname = event.message
        // Null, empty and whitespace-only messages are rejected before any repository call is
        // made.
        if (nickname.isNullOrBlank()) {
            stateDispatcher(DiModuleResolver(11))
            return
        }

        val userNicknameContent = getUserNicknameUseCase.repository.getUserNickname(nickname)

        when (userNicknameContent) {
            is Result2.Success2 -> {
                val userNickname = userNicknameContent.value
                // The texts are taken from CrowdingRepositoryImpl.texts as they stand at the
                // moment the lookup succeeds.
                val crowdingTexts = CrowdingRepositoryImpl.texts
                if (userNickname == null) {
                    stateDispatcher(DiModuleResolver(12))
                } else {
                    stateDispatcher(DispatchingFunction1(userNickname, crowdingTexts, 17))
                }
            }
            is Result2.Failure -> {
                // The failure's value is passed to ErrorEffect unchanged, with 2 as its second
                // argument.
                stateDispatcher(ErrorEffect(userNicknameContent.value, 2))
            }
        }
    }
}
