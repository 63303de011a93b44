/*
 * Loads account data for a GetAccountDataV2 event through the use case's repository and reports
 * only a Failure result to the caller's callback, wrapped in an ExceptionStateReducer. A Success2
 * result invokes no callback. canHandle accepts the same event type that dispatch acts on, and
 * dispatch does nothing for any other event.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.blocs

import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.accountManager.presentation.blocs.ExceptionStateReducer
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.AccountManagerV2RepositoryImp
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.usecases.GetAccountManagerUseCase

class HandleAccountsManagerV2Bloc(
    private val getAccountUseCase: GetAccountManagerUseCase = GetAccountManagerUseCase()
) : AccountBloc {
    override val tag: String = "HandleAccountsManagerV2Bloc"

    override suspend fun dispatch(
        event: AccountsEvent,
        function: suspend (ExceptionStateReducer) -> Unit
    ) {
        if (event is AccountsEvent.GetAccountDataV2) {

            // The repository is cast to the concrete implementation to reach getAccounts, so a
            // repository of any other type throws ClassCastException here. The event's nullable id
            // is passed through unchanged.
            when (val result =
                (getAccountUseCase.repository as AccountManagerV2RepositoryImp).getAccounts(event.id)) {
                is Result2.Success2 -> {
                    //do nothing
                }

                is Result2.Failure -> function(
                    ExceptionStateReducer(
                        result,
                        2
                    )
                )
            }
        }
    }

    override fun canHandle(event: AccountsEvent): Boolean {

        return event is AccountsEvent.GetAccountDataV2
    }

    companion object {
        const val defaultValue = 0
    }
}
