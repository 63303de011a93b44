/*
 * Handles an UndoDeleteAccount event by resetting that account's state in the repository held by
 * the clear use case. The result of the reset is not checked, and the callback is never invoked.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.blocs

import com.mercadopago.android.moneyout.features.accountManager.presentation.blocs.ExceptionStateReducer
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.AccountManagerV2RepositoryImp
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.usecases.ClearAccountManagerUseCase

class HandleUndoDeleteAccountFromManagerBloc(
    private val showHiddenAccountFromManagerUseCase: ClearAccountManagerUseCase = ClearAccountManagerUseCase(),
) : AccountBloc {
    override val tag: String = "HandleUndoDeleteAccountFromManagerBloc"

    override suspend fun dispatch(
        event: AccountsEvent,
        function: suspend (ExceptionStateReducer) -> Unit
    ) {
        if (event is AccountsEvent.UndoDeleteAccount) {
            (showHiddenAccountFromManagerUseCase.repository as AccountManagerV2RepositoryImp)
                .resetAccountState(event.accountId)
        }
    }

    /**
     * This check matches the one in dispatch, so only undo events are accepted.
     */
    override fun canHandle(event: AccountsEvent): Boolean {
        return event is AccountsEvent.UndoDeleteAccount
    }

    companion object
}
