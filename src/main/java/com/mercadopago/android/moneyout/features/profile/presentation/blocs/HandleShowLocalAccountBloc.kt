/*
 * Handles a ProfileEvent.ShowHideLocalAccount by calling deactivateAccount on the profile
 * repository with the event's account id. No action is sent to the model, so the screen changes
 * only through what that repository call updates. The use case's repository must be a
 * ProfileResponseRepositoryImpl, otherwise the cast throws.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.blocs

import com.mercadopago.android.moneyout.features.profile.data.ProfileResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.profile.domain.usecases.ProfileActivitiesUseCase
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleShowLocalAccountBloc(
    private val showHiddenAccountUseCase: ProfileActivitiesUseCase
) : BaseBloc() {
    override val name = "HandleShowLocalAccountBloc"

    override suspend fun processEvent(
        intent: BaseBlocMarker,
        handleModelAction: suspend (Any) -> Unit
    ) {
        val event = intent as ProfileEvent.ShowHideLocalAccount
        (showHiddenAccountUseCase.repository as ProfileResponseRepositoryImpl).deactivateAccount(
            accountId = event.accountId
        )
    }

    companion object
}
