/*
 * Loads account data when a GetAccountData event arrives, and records a failure in
 * AccountManagerState. State is changed by passing changeNullableState a lambda that returns a
 * copy of the current AccountManagerState.
 */
package com.mercadopago.android.moneyout.features.accountManager.presentation.blocs

import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.commons.utils.buildErrorMap
import com.mercadopago.android.moneyout.features.accountManager.domain.models.AccountManagerState
import com.mercadopago.android.moneyout.features.accountManager.domain.usecases.GetAccountUseCase
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleAccountsManagerBloc(
    private val getAccountUseCase: GetAccountUseCase
):BaseBloc() {
    override val name = "HandleAccountsManagerBloc"

    override suspend fun processEvent(
        event: BaseBlocMarker,
        changeNullableState: suspend (Any) -> Unit
    ){
        // The cast assumes the router sent only GetAccountData here. Any other event type throws
        // ClassCastException.
        return handleEvent(event as AccountsManagerEvent.GetAccountData, changeNullableState)
    }

    private suspend fun handleEvent(
        event: AccountsManagerEvent.GetAccountData,
        changeNullableState: suspend (Any) -> Unit
    ) {
        // Loading is flagged before the fetch, so the screen shows it while the suspend call is
        // pending.
        changeNullableState { state: AccountManagerState -> state.copy(isLoading = true) }
        // event.id may be null and is passed on unchanged.
        val getAccountsResult = getAccountUseCase.repository.getAccountData(event.id)
        // A success makes no state change in this bloc. Only a Failure writes anything.
        when (getAccountsResult){
            is Result2.Success2 -> { }
            is Result2.Failure -> {
                // The failure value is cast to Exception and stored with an error map tagged with
                // this bloc's name as its domain.
                changeNullableState { state: AccountManagerState ->
                    state.copy(
                        errorData = AccountManagerState.ErrorData(
                            exception = getAccountsResult.value as Exception,
                            extraData = buildErrorMap(
                                domain = "HandleAccountsManagerBloc",
                            )
                        )
                    )
                }
            }
        }
    }
}
