/*
 * Handles LoadValidationAndResponseData. It sends UiLambda(2) to the callback, then awaits
 * LoadValidationAndResponseUseCase with the event's templateId, flowId and skippedModalId. It maps
 * the returned Outcome back onto the callback: a Redirect is forwarded wrapped with code 9 and a
 * Failure with code 10, while a Success sends nothing further.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard

import com.mercadopago.android.moneyout.commons.utils.Outcome
import com.mercadopago.android.moneyout.features.accountManager.presentation.CaseDispatchFunction
import com.mercadopago.android.moneyout.features.dashboard.domain.LoadValidationAndResponseUseCase
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleLoadValidationAndResponseDataBloc(
    private val loadValidationAndResponse: LoadValidationAndResponseUseCase
) : BaseBloc() {

    private val blocName = "HandleLoadValidationAndResponseDataBloc"

    override val name: String get() = blocName

    override suspend fun processEvent(
        event: BaseBlocMarker,
        function: suspend (Any) -> Unit
    ) {
        val loadValidationAndResponseData = event as DashboardAction.LoadValidationAndResponseData
        // Sent before the use case runs, so the UI receives this message even when the load later
        // ends in Failure or Redirect.
        function(UiLambda(2))
        val outcome = loadValidationAndResponse(
            loadValidationAndResponseData.templateId,
            loadValidationAndResponseData.flowId,
            loadValidationAndResponseData.skippedModalId
        )
        when (outcome) {
            is Outcome.Redirect -> {
                function(
                    CaseDispatchFunction(outcome, 9)
                )
            }
            is Outcome.Failure -> {
                function(
                    CaseDispatchFunction(outcome, 10)
                )
            }
            is Outcome.Success -> {
                // DO NOTHING
            }
        }
    }

    companion object
}
