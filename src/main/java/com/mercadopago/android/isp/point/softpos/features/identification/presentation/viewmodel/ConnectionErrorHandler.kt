/*
 * Turns the put-tokenize-card connection error from payment events into an error effect for the
 * identification view model. handle tracks the error, builds a view error model from the flow
 * config and the error, then hands it to ErrorPutTokenizeCardCoroutine, which sends an
 * ErrorEffect; every other tag is ignored.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.utils.tracker.FlowTracker
import com.mercadopago.payment.flow.fcu.core.vo.tracking.TrackingFlowData
import com.mercadopago.payment.flow.fcu.engine.flowEngine.EngineMessageTag
import com.mercadopago.payment.flow.fcu.module.payment.PaymentEvent
import kotlinx.coroutines.launch

internal class ConnectionErrorHandler(
    private val viewModel: IdentificationViewModel
) {
    suspend fun handle(paymentEvent: PaymentEvent?) {
        // A null event or an event without a connection message ends the call with nothing tracked
        // or sent.
        val connectionMessage = paymentEvent?.connectionMessage ?: return
        when (connectionMessage.engineMessageTag) {
            EngineMessageTag.ERROR_PUT_TOKENICE_CARD_RESPONSE -> {
                // If the first payload item isn't a PointApiError, a null error is passed to
                // tracking and to the message factory.
                val error = connectionMessage.payload?.get(0) as? PointApiError
                val presenterModel = viewModel.presenterModel
                val trackingFlowData = TrackingFlowData(
                    error = error,
                    type = "error",
                    event = "flow_payment_card_tokens_response_put",
                    userId = AuthenticationFacade.getUserId()
                )
                FlowTracker.track(trackingFlowData)
                val nullableFlowConfig = presenterModel.configRepository().getConfig().flowConfig
                val viewErrorModel = viewModel.errorMessageFactory.createMessages(
                    nullableFlowConfig,
                    error
                ).viewErrorModel
                // Integrator data in the session's current state marks an integration flow, which
                // the error effect carries.
                val isIntegrationFlow = viewModel.session.getCurrentState().integratorData != null
                // Launched in the view model's scope, so the effect is still sent if collectLatest
                // cancels this handle call when a newer event arrives.
                viewModel.viewModelScope.launch(viewModel.dispatcherProvider.dispatcher()) {
                    ErrorPutTokenizeCardCoroutine(
                        viewModel = viewModel,
                        viewErrorModel = viewErrorModel,
                        isIntegrationFlow = isIntegrationFlow
                    ).invoke()
                }
            }

            else -> {
                // Not a connection error that we're interested in.
            }
        }
    }
}
