/*
 * Loads account selector data for a GetProfile event and reports the outcome through the
 * sendAction callback. processEvent casts the event and hands it to handleAccountData, which calls
 * the use case with the event's uri and sends a state mapper, a DiModuleDispatcher or an
 * ErrorEffect depending on the result.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation.bloc

import com.mercadopago.android.moneyout.features.accountSelector.data.AccountSelectorDto
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.accountSelector.di.DiModuleDispatcher
import com.mercadopago.android.moneyout.features.accountSelector.domain.AccountSelectorEvent
import com.mercadopago.android.moneyout.features.accountSelector.domain.usecases.GetAccountSelectorDataUseCase
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleAccountDataBloc(
    private val getAccountSelectorDataUseCase: GetAccountSelectorDataUseCase,
) : BaseBloc() {

    override val name: String = "HandleAccountDataBloc"

    override suspend fun processEvent(event: BaseBlocMarker, sendAction: suspend (Any) -> Unit) {
        // Any event other than GetProfile fails this cast with a ClassCastException, so only that
        // event type should be routed to this bloc.
        handleAccountData(event as AccountSelectorEvent.GetProfile, sendAction)
    }

    suspend fun handleAccountData(event: AccountSelectorEvent.GetProfile, sendAction: suspend (Any) -> Unit) {
        when (val result = getAccountSelectorDataUseCase(event.uri)) {
            is Result2.Success2 -> {
                // A success carrying null sends DiModuleDispatcher(2) in place of a mapper; a
                // non-null value must be an AccountSelectorDto or the cast throws.
                result.value?.let { accountDataResponse ->
                    sendAction(AccountSelectorStateMapper(accountDataResponse as AccountSelectorDto))
                } ?: sendAction(DiModuleDispatcher(2)) // empty response
            }
            is Result2.Failure -> sendAction(ErrorEffect(result.value as Exception, 0))
        }
    }

    companion object
}
