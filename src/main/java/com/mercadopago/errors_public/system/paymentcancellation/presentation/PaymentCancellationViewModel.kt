package com.mercadopago.errors_public.system.paymentcancellation.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.mpos.fcu.commons.MposReaderManager
import com.mercadopago.selling.data.domain.model.cancelpayment.CancelReason
import com.mercadopago.selling.data.domain.model.genericerror.GenericErrorModel
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest
import com.mercadopago.selling.data.system.paymentcancelledfeedback.PaymentCancelledFeedbackScreen
import com.mercadopago.selling.data.system.paymentcancelledfeedback.PaymentCancelledFeedbackUseCase
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.navigation_framework.NavigationController
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.pluginframework.MediatorImpl
import com.mercadopago.selling.pluginframework.PluginFramework
import com.mercadopago.selling.ptm.domain.model.event.screen.PtmScreenEvent
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorDescription
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorScreen
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorType
import kotlinx.coroutines.launch

class PaymentCancellationViewModel(
    mediator: PluginFramework,
    private val navigationFramework: NavigationRouter,
    private val readerManager: ChipTransactionRequest,
    private val systemRepository: PaymentCancelledFeedbackScreen,
    private val executePtmScreenEventTracking: CashScreenTracker,
) : ViewModel() {

    init {
        viewModelScope.launch {
            // The reader manager is expected to be the MPOS implementation
            readerManager as MposReaderManager
        }

        // This cast throws ClassCastException when the mediator is not a MediatorImpl, which stops
        // construction. Plugins run as soon as the view model is created; finish is the success
        // callback and navigateToErrorScreen is the failure callback.
        val mediatorImpl = mediator as MediatorImpl
        mediatorImpl.executePlugins(
            ::finish,
            ::navigateToErrorScreen,
        )
    }

    /**
     * Sends the "next" output state to the navigation controller. The cast fails if the router is
     * not a NavigationController.
     */
    fun finish() {
        (navigationFramework as NavigationController).handleOutputState(OUTPUT_STATE_NEXT)
    }

    /**
     * A PaymentError.Reverse ends the flow the same way finish does, so no error screen is shown.
     */
    fun navigateToErrorScreen(exception: Throwable) {
        // If PaymentError is Reverse, we just finish the flow, not showing the request failed
        if (exception is PaymentError.Reverse) {
            (navigationFramework as NavigationController).handleOutputState(OUTPUT_STATE_NEXT)
        } else {
            // Any other throwable is reported together with a generic error model. That model is
            // tagged with the cancel-payment screen and the plugin-execution description.
            val errorModel = GenericErrorModel(
                errorType = ErrorType.GENERIC_ERROR,
                errorScreen = ErrorScreen.CANCEL_PAYMENT.getStringValue(),
                errorDescription = ErrorDescription.EXECUTE_PLUGINS.stringValue,
            )
            (navigationFramework as NavigationController).reportError(exception, errorModel)
        }
    }

    fun trackScreenAppearance(totalDuration: Long = 0L) {
        viewModelScope.launch {
            // getOrNull turns a failed lookup into null. The cast requires the repository to be a
            // PaymentCancelledFeedbackUseCase.
            val cancelReason = (systemRepository as PaymentCancelledFeedbackUseCase).getFeatureData().getOrNull()
            // Only UNDEFINED counts as a cancel from inactivity. A null result or any other reason
            // is tracked as a cancel by the user.
            val cancelScreenEvent = if (cancelReason == CancelReason.UNDEFINED) {
                PtmScreenEvent.CancelPaymentScreen.CancelPaymentFromInactivity
            } else {
                PtmScreenEvent.CancelPaymentScreen.CancelPaymentFromUser
            }
            // The duration passed in by the caller is forwarded unchanged. It defaults to 0 when
            // the caller omits it.
            executePtmScreenEventTracking.trackScreenEvent(totalDuration, cancelScreenEvent, null)
        }
    }

    companion object {
        /**
         * This output-state key is shared by finish and by the Reverse branch of
         * navigateToErrorScreen.
         */
        private const val OUTPUT_STATE_NEXT = "next"
    }
}
