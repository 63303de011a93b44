/*
 * Follows the same flow as HandleAccountDataBloc for the Mep data source. processEvent casts the
 * event to GetProfile and delegates to handleMepAccountData, which calls its use case with no
 * arguments and sends one action based on the result. The empty and failure cases pass 3 and 1
 * where HandleAccountDataBloc passes 2 and 0.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation.bloc

import com.mercadopago.android.moneyout.features.accountSelector.data.AccountSelectorDto
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.accountSelector.di.DiModuleDispatcher
import com.mercadopago.android.moneyout.features.accountSelector.domain.AccountSelectorEvent
import com.mercadopago.android.moneyout.features.accountSelector.domain.usecases.GetMepAccountSelectorDataUseCase
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleMepAccountDataBloc(
    private val getMepAccountSelectorDataUseCase: GetMepAccountSelectorDataUseCase
) : BaseBloc() {

    override val name: String = "HandleMepAccountDataBloc"

    override suspend fun processEvent(event: BaseBlocMarker, sendAction: suspend (Any) -> Unit) {
        // Routing any other event type here throws a ClassCastException at this cast.
        handleMepAccountData(event as AccountSelectorEvent.GetProfile, sendAction)
    }

    suspend fun handleMepAccountData(event: AccountSelectorEvent.GetProfile, sendAction: suspend (Any) -> Unit) {
        when (val result = getMepAccountSelectorDataUseCase()) {
            is Result2.Success2 -> {
                // A null success value sends DiModuleDispatcher(3); a non-null value is cast to
                // AccountSelectorDto, which throws if it has another type.
                result.value?.let { accountDataResponse ->
                    sendAction(AccountSelectorStateMapper(accountDataResponse as AccountSelectorDto))
                } ?: sendAction(DiModuleDispatcher(3)) // empty response
            }
            is Result2.Failure -> sendAction(ErrorEffect(result.value as Exception, 1))
        }
    }

    companion object
}
