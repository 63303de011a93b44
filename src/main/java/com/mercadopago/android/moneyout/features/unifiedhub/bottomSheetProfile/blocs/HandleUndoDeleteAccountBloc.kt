/*
 * Handles UndoDeleteAccount events by calling deselectAccount on the injected use case's
 * repository with the event's account id. It dispatches nothing through emit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.blocs

import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.ProfileResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.DeleteAccountUseCase

class HandleUndoDeleteAccountBloc(private val showHiddenAccountUseCase: DeleteAccountUseCase) : ProfileBloc{

    override val tag: String = TAG
    override fun shouldHandle(event: ProfileEvent): Boolean {
        return event is ProfileEvent.UndoDeleteAccount
    }
    /**
     * Events of any other type fail the safe cast and are ignored. The repository is cast to the
     * concrete implementation because deselectAccount is called on that type.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun handleAsync(event: ProfileEvent, emit: DispatchAction) {
        (event as? ProfileEvent.UndoDeleteAccount)?.let {
            (showHiddenAccountUseCase.repository as ProfileResponseRepositoryImpl).deselectAccount(accountId = it.accountId)
        }
    }
    companion object {
        const val TAG = "HandleUndoDeleteAccountBloc"
    }
}
