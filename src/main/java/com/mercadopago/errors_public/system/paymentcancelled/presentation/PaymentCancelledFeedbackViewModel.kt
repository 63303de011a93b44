/*
 * Holds the cancel reason for the payment cancelled screen, reports screen tracking and sends
 * navigation to the home output. The reason is read once from the injected repository when the
 * view model is built. It is exposed as a read-only state flow that the fragment collects.
 */
package com.mercadopago.errors_public.system.paymentcancelled.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.selling.data.domain.model.cancelpayment.CancelReason
import com.mercadopago.selling.data.system.paymentcancelledfeedback.PaymentCancelledFeedbackScreen
import com.mercadopago.selling.data.system.paymentcancelledfeedback.PaymentCancelledFeedbackUseCase
import com.mercadopago.selling.navigation_framework.NavigationController
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.ptm.domain.model.event.screen.PtmScreenEvent
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class PaymentCancelledFeedbackViewModel(
    private val navigationFramework: NavigationRouter,
    private val systemRepository: PaymentCancelledFeedbackScreen,
    private val executePtmScreenEventTracking: CashScreenTracker
) : ViewModel() {
    /**
     * The cast throws ClassCastException unless the repository is a
     * PaymentCancelledFeedbackUseCase. getOrNull turns a missing result into null, and nothing
     * here writes the flow again.
     */
    private val _uiState: MutableStateFlow<CancelReason?> = MutableStateFlow(
        (systemRepository as PaymentCancelledFeedbackUseCase).getFeatureData().getOrNull()
    )
    val uiState: StateFlow<CancelReason?> = _uiState

    /**
     * Leaves through the "home" output state. Needs a NavigationController or the cast throws.
     */
    fun exit() {
        (navigationFramework as NavigationController).handleOutputState("home")
    }

    /**
     * Runs in viewModelScope, so a tracking call still in progress is cancelled when the view
     * model is cleared.
     */
    public fun trackScreenAppearance(totalDuration: Long = 0) {
        viewModelScope.launch {
            executePtmScreenEventTracking.trackScreenEvent(
                totalDuration,
                PtmScreenEvent.PaymentCancelledFeedbackScreen
            )
        }
    }
}
