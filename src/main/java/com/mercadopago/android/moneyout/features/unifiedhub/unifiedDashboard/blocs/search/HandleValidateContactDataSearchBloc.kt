/*
 * Validates contact data entered in search. It emits a loading-on action and checks event.value
 * against event.type through GetInputValidationUseCase. Each of the three DashboardResult outcomes
 * is then mapped to an action. A success may navigate to transfer by alias, an input error reports
 * AccountValidated, and a screen error reports ValidateContactDataFailed with a default text.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.DashboardResult
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetInputValidationUseCase

class HandleValidateContactDataSearchBloc(
    private val getInputValidationUseCase: GetInputValidationUseCase,
    private val crowdingRepository: DashboardItem,
) : SearchHandler2 {

    override val tag: String
        get() = TAG

    override fun matches3(event: SearchEvent2): Boolean = event is SearchEvent2.ValidateContactData

    override suspend fun handleEvent(event: SearchEvent2, emit: suspend (SearchAction2) -> Unit) {
        event as? SearchEvent2.ValidateContactData ?: return
        // Loading is switched on before the suspending validation call, so it is visible while the
        // call waits.
        emit(SearchAction.UpdateLoadingState(true))

        // The when covers Success2, ErrorInput and ErrorScreen2. A null ErrorInput message becomes
        // an empty string.
        when (val result = getInputValidationUseCase.getInputValidation(
            inputValidation = event.value,
            paymentMethodId = event.type
        )) {
            is DashboardResult.Success2 -> onNavigateWithMetadata(emit, result.deeplink, event.value)
            is DashboardResult.ErrorInput -> emitAccountValidated(emit, result.message ?: "")
            is DashboardResult.ErrorScreen2 -> emitError(emit, result.exception)
        }
    }

    /**
     * If deepLink is null, only the loading-off action is emitted, so no navigation happens.
     */
    suspend fun onNavigateWithMetadata(emit: suspend (SearchAction2) -> Unit, deepLink: String?, value: String) {
        if (deepLink != null) {
            // The original input value is sent with the deeplink.
            emit(SearchAction.NavigateToTransferByAlias(deepLink, value))
        }
        emit(SearchAction.UpdateLoadingState(false))
    }

    private suspend fun emitAccountValidated(emit: suspend (SearchAction2) -> Unit, message: String) {
        emit(SearchAction.AccountValidated(message))
    }

    /**
     * The exception may be null. The second argument is always null, and the text comes from
     * getString on the default-error key.
     */
    private suspend fun emitError(emit: suspend (SearchAction2) -> Unit, error: Exception?) {
        emit(
            SearchAction.ValidateContactDataFailed(
                error,
                null,
                crowdingRepository.getString(SEARCH_FRIENDS_DEFAULT_ERROR_MESSAGE)
            )
        )
    }

    companion object {
        private const val TAG = "HandleValidateContactDataSearchBloc"
    }
}
