/*
 * Loads a profile by id and passes the results to the model as actions through the
 * handleModelAction callback. Crowding texts are read from the config repository and sent before
 * the profile request starts, then read and sent again after it succeeds. A failed load is passed
 * on wrapped in an ExceptionStateReducer. Both holders must contain the concrete repository types
 * the code casts to, otherwise the casts throw.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.blocs

import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.ChooserStateAction
import com.mercadopago.android.moneyout.commons.utils.Result
import com.mercadopago.android.moneyout.features.accountManager.presentation.blocs.ExceptionStateReducer
import com.mercadopago.android.moneyout.features.commons.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.commons.domain.usecases.ConfigRepositoryHolder
import com.mercadopago.android.moneyout.features.profile.data.ProfileResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.profile.domain.usecases.ProfileRepositoryHolder
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleGetProfileDataBloc(
    private val getProfileDataUseCase: ProfileRepositoryHolder,
    private val getCrowdingTextsUseCase: ConfigRepositoryHolder
) : BaseBloc() {
    override val name = "HandleGetProfileDataBloc"

    override suspend fun processEvent(
        intent: BaseBlocMarker,
        handleModelAction: suspend (Any) -> Unit
    ) {
        // The intent must be a ProfileEvent.GetProfileData; any other marker makes this cast throw
        // a ClassCastException.
        handleGetProfileData(
            intent = intent as ProfileEvent.GetProfileData,
            handleModelAction = handleModelAction
        )
    }

    private suspend fun handleGetProfileData(
        intent: ProfileEvent.GetProfileData,
        handleModelAction: suspend (Any) -> Unit
    ) {
        // Because this runs before the load, the texts reach the model without waiting for the
        // profile request, and they are still sent when the request fails.
        emitCrowdingTexts(handleModelAction)
        when (val result =
            (getProfileDataUseCase.repository as ProfileResponseRepositoryImpl).loadProfileById(
                id = intent.id,
                isSuggested = intent.isSuggested
            )) {
            is Result.Success -> {
                // On success the texts are read and sent again, so one event can deliver the same
                // kind of action to the model twice.
                emitCrowdingTexts(handleModelAction)
            }
            is Result.Failure -> {
                // The whole failure result is handed over, with 1 as the second argument.
                handleModelAction(
                    ExceptionStateReducer(result, 1)
                )
            }
        }
    }

    private suspend fun emitCrowdingTexts(handleModelAction: suspend (Any) -> Unit) {
        val texts = (getCrowdingTextsUseCase.repository as CrowdingRepositoryImpl).getCrowdingTexts()
        // An empty collection sends no action at all, so the model keeps whatever texts it already
        // had.
        if (texts.isEmpty()) return
        handleModelAction(
            ChooserStateAction(texts, 1)
        )
    }

    companion object
}
