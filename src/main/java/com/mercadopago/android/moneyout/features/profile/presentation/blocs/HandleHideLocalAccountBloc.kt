/*
 * Handles a ProfileEvent.HideLocalAccount by passing its account id to the use case's markFavorite
 * call and doing nothing else. No action is sent to the model, so any visible change must come
 * from what that call updates.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.blocs

import com.mercadopago.android.moneyout.features.profile.domain.usecases.MarkAccountFavoriteUseCase
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleHideLocalAccountBloc(
    private val hideAccountUseCase: MarkAccountFavoriteUseCase
) : BaseBloc() {
    override val name = "HandleHideLocalAccountBloc"

    override suspend fun processEvent(
        intent: BaseBlocMarker,
        handleModelAction: suspend (Any) -> Unit
    ) {
        val event = intent as ProfileEvent.HideLocalAccount
        hideAccountUseCase.markFavorite(event.accountId)
    }

    companion object
}
