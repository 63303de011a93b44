/*
 * Starts three use cases at once for a LoadValidationAndResponseData event: the recurrent mode
 * type update, the dashboard load and the dashboard validation. Each runs in its own async child
 * of one coroutineScope, so handleEvent returns only after all three finish. Dashboard results
 * reach updateState through the load callback, while the validation result can only add a
 * Redirect2 state.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.commons.utils.Outcome
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetDashboardStaticDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadSellerOrDashboardMP3ResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardUiState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.Redirect2
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class HandleLoadValidationAndSellerResponseDataMP3Bloc @Inject constructor(
    private val loadDashboardDataUseCase: LoadSellerOrDashboardMP3ResponseUseCase,
    private val getDashboardValidationUseCase: GetDashboardStaticDataUseCase,
    private val setRecurrentModeTypeUseCase: SetRecurrentModeTypeUseCase
) {

    /**
     * Any other event type returns at once without starting any work.
     */
    suspend fun handleEvent(event: BaseEvent, updateState: suspend (DashboardUiState) -> Unit) {
        if (event !is BaseEvent.LoadValidationAndResponseData) return
        // Mode type update, dashboard load and validation run in parallel; only a validation redirect updates the state here.
        coroutineScope {
            val updateModeTypeDeferred = async {
                setRecurrentModeTypeUseCase(event.flowId)
            }
            val dashboardDataDeferred = async {
                loadDashboardDataUseCase(event.flowId, event.flow, event.templateId) { result ->
                    handleDashboardResponse(result, updateState)
                }
            }
            val validationDeferred = async {
                getDashboardValidationUseCase.getDashboardValidation(event.skippedModalId, event.flow)
            }
            // All three are awaited before the validation is checked, so a redirect is emitted
            // only after the mode update and dashboard load have finished; if any child throws,
            // coroutineScope cancels the others and rethrows.
            updateModeTypeDeferred.await()
            dashboardDataDeferred.await()
            val validationResult = validationDeferred.await()
            // Success and Failure leave the state untouched.
            when (validationResult) {
                is Outcome.Success -> {
                }
                is Outcome.Failure -> {
                }

                is Outcome.Redirect -> {
                    updateState(Redirect2(validationResult.value))
                }
            }
        }

    }
}
