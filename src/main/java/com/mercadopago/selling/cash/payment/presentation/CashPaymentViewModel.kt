/*
 * Runs the cash payment plugins as soon as the view model is built and turns their outcome into
 * navigation. On success it asks the congrats use case where to go, payment errors reach the
 * router as an output state, and other failures are reported as generic errors. The UI-facing
 * state is a StateFlow that starts with the toolbar configuration and may later carry the congrats
 * model for the fragment. View destruction events dispatched by the fragment are forwarded to
 * screen tracking.
 */
package com.mercadopago.selling.cash.payment.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.selling.data.domain.model.genericerror.GenericErrorModel
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.payment.presentation.PaymentOutputState
import com.mercadopago.selling.payment.presentation.PaymentUiState
import com.mercadopago.selling.payment.presentation.domain.usecases.NavigateCongratsUseCase
import com.mercadopago.selling.payment.presentation.domain.usecases.OutputState
import com.mercadopago.selling.payment.presentation.domain.usecases.PdvOutputState
import com.mercadopago.selling.payment.presentation.provider.PaymentDataProvider
import com.mercadopago.selling.pluginframework.Mediator
import com.mercadopago.selling.ptm.domain.model.event.screen.PtmScreenEvent
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorDescription
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorScreen
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class CashPaymentViewModel(
    mediator: Mediator,
    private val navigationFramework: NavigationRouter,
    private val executePtmScreenEventTracking: CashScreenTracker,
    private val navigateCongratsUseCase: NavigateCongratsUseCase,
    toolbarProvider: PaymentDataProvider
) : ViewModel() {
    /**
     * Seeded from the provider's toolbar visibility and DEFAULT_TITLE, so a collector receives the
     * toolbar state before any plugin result arrives.
     */
    private val _uiState: MutableStateFlow<CashPaymentAction> = MutableStateFlow(
        UpdateUiState(
            PaymentUiState(
                toolbarProvider.model.isToolbarVisible(),
                DEFAULT_TITLE
            )
        )
    )

    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<CashPaymentAction> = _uiState as StateFlow<CashPaymentAction>

    /**
     * Runs once per view model instance, so a fragment recreated against the same retained store
     * does not rerun the plugins.
     */
    init {
        // Runs the plugins; payment errors become an output state, anything else goes to the generic error screen.
        mediator.executePlugins(
            onSuccess = ::navigateOnFinish,
            onError = {
                if (it is PaymentError) {
                    emitOutputState(PaymentOutputState.ERROR)
                } else {
                    navigationFramework.reportError(
                        it,
                        GenericErrorModel(
                            errorType = ErrorType.GENERIC_ERROR,
                            errorScreen = ErrorScreen.CASH_PAYMENT.getStringValue(),
                            errorDescription = ErrorDescription.EXECUTE_PLUGINS.stringValue,
                        )
                    )
                }
            }
        )
    }

    private fun emitOutputState(outputState: PaymentOutputState) {
        navigationFramework.handleOutputState(outputState.stateId)
    }

    /**
     * The result type decides the route: a PdvOutputState is emitted for the fragment to open
     * congrats, and an OutputState goes straight to the router. Any other result matches no branch
     * and does nothing.
     */
    private fun navigateOnFinish() {
        viewModelScope.launch {
            when (val result = navigateCongratsUseCase()) {
                is PdvOutputState -> _uiState.emit(CongratsPdv(result.state))
                is OutputState -> navigationFramework.handleOutputState(result.state)
            }
        }
    }

    companion object {
        private const val DEFAULT_TITLE = 0
    }

    /**
     * Only ViewDestroyEvent is handled. The tracking call runs in viewModelScope, so it still runs
     * after the fragment's view is gone, and it sends no tracking data.
     */
    fun dispatch(paymentUIEvent: CashPaymentState) {
        when (paymentUIEvent) {
            is ViewDestroyEvent -> viewModelScope.launch {
                executePtmScreenEventTracking.trackScreenEvent(
                    totalDuration = paymentUIEvent.totalDuration,
                    screenEvent = PtmScreenEvent.CashPaymentScreen,
                    trackingData = null
                )
            }
        }
    }
}
