/*
 * Handles a local-account deletion event by asking the profile repository to remove the account
 * with the event's id. It never calls the callback, so no state reducer comes from this event.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.blocs

import com.mercadopago.android.moneyout.features.profile.domain.repositories.ProfileRepository
import com.mercadopago.android.moneyout.features.profile.presentation.ProfileState
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleDeleteLocalAccountBloc(private val profileResponseRepository: ProfileRepository) : BaseBloc() {
    private val blocName: String = "HandleDeleteLocalAccountBloc"

    override val name: String
        get() = blocName

    override suspend fun processEvent(
        event: BaseBlocMarker,
        function: suspend (Any) -> Unit
    ) {
        // The unchecked cast fails for any event other than DeleteLocalAccount, so routing must
        // send only that type here.
        val deleteLocalAccountEvent = event as ProfileEvent.DeleteLocalAccount
        profileResponseRepository.removeAccount(deleteLocalAccountEvent.accountId)
    }

    companion object
}
