/*
 * Runs the plugin chain as soon as it is built and turns the result into a navigation output
 * state. Success gives PAYMENT_EXTENSIONS or NEXT. A PaymentError gives ERROR, and any other
 * failure is reported to the router as a generic voucher payment error. Separately, it tracks how
 * long the screen was shown when the view is destroyed.
 */
package com.mercadopago.selling.voucher.payment.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.selling.data.domain.model.genericerror.GenericErrorModel
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.payment.presentation.PaymentOutputState
import com.mercadopago.selling.payment.presentation.domain.usecases.GetCongratsOutputStateUseCaseImpl
import com.mercadopago.selling.payment.presentation.domain.usecases.PaymentStatusUseCase
import com.mercadopago.selling.pluginframework.PluginFramework
import com.mercadopago.selling.ptm.domain.model.event.screen.PtmScreenEvent
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorDescription
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorScreen
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorType
import kotlinx.coroutines.launch

class VoucherPaymentViewModel(
    mediator: PluginFramework,
    private val navigationFramework: NavigationRouter,
    private val executePtmScreenEventTracking: CashScreenTracker,
    private val getCongratsOutputStateUseCase: PaymentStatusUseCase?,

    ) : ViewModel() {

    init {
        // Starting in init means the plugins run once per view model instance, not once per view
        // creation.
        mediator.executePlugins(
            onSuccess = { emitOutputState(getPaymentOutputState()) },
            onError = { handlePaymentError(it) }
        )
    }

    private fun handlePaymentError(throwable: Throwable) {
        // A PaymentError is a payment failure with its own ERROR output state; every other
        // throwable goes to the router's error reporting instead.
        if (throwable is PaymentError) {
            emitOutputState(PaymentOutputState.ERROR)
        } else {
            navigationFramework.reportError(
                throwable,
                GenericErrorModel(
                    ErrorType.GENERIC_ERROR,
                    ErrorScreen.VOUCHER_PAYMENT.getStringValue(),
                    ErrorDescription.EXECUTE_PLUGINS.stringValue
                )
            )
        }
    }

    private fun emitOutputState(outputState: PaymentOutputState) {
        navigationFramework.handleOutputState(outputState.stateId)
    }

    /**
     * With no use case injected, let is skipped and the result is NEXT. With one whose payment
     * extensions are non-null, the result is PAYMENT_EXTENSIONS.
     */
    private fun getPaymentOutputState(): PaymentOutputState {
        // Payment extensions present means the flow continues through them
        val state = getCongratsOutputStateUseCase?.let {
            // Requires the injected use case to be GetCongratsOutputStateUseCaseImpl, or the cast
            // throws ClassCastException.
            if ((it as GetCongratsOutputStateUseCaseImpl).pluginExtensions.getPaymentExtensions() != null) {
                PaymentOutputState.PAYMENT_EXTENSIONS
            } else {
                PaymentOutputState.NEXT
            }
        }
        return state ?: PaymentOutputState.NEXT
    }

    fun dispatch(paymentUIEvent: PaymentPresentationEvent) {

        // Only ViewDestroy has an effect; other events are ignored.
        when (paymentUIEvent) {
            is PaymentPresentationEvent.ViewDestroy -> viewModelScope.launch {
                executePtmScreenEventTracking.trackScreenEvent(
                    paymentUIEvent.totalDuration,
                    PtmScreenEvent.VoucherPaymentScreen,

                    )
            }

            else -> {}
        }

    }

}
