package com.mercadopago.errors_public.listeners

import com.mercadopago.selling.core.presentation.InactivityListener
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.cancelpayment.CancelReason
import com.mercadopago.selling.data.plugin.extensions.CancelReasonUpdater
import com.mercadopago.selling.data.plugin.extensions.PluginExtensionSupport
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.navigation_framework.NavigationController
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter

/**
 * Payment error navigation inactivity listener.
 * Navigates to home or cancel_payment on timeout, depending on the payment error cause.
 */
class PaymentErrorNavigationListener(
    timeoutMillis: Long,
    private val navigationFramework: NavigationRouter,
    private val sellingDataRepository: PluginExtensionSupport
) : InactivityListener(timeoutMillis) {

    companion object {
        private const val HOME = "home"
        private const val CANCEL_PAYMENT = "cancel_payment"
    }

    /**
     * The target screen is chosen before the cancel reason is updated. A null source, error model
     * or cause yields cancel_payment. Both casts must succeed or the timeout throws.
     */
    override fun onTimeout() {
        // Get payment error from sellingDataSource for navigation decision
        val errorScreen = getErrorScreen(
            ((sellingDataRepository as CancelReasonUpdater)
                .sellingDataSource as DefaultDataRepository)
                .source
                ?.paymentErrorModel?.paymentErrorCause
        )

        // Update the cancel reason for payment cancellation
        sellingDataRepository.updateCancelReason(CancelReason.UNDEFINED)

        // Navigate based on error type
        (navigationFramework as NavigationController).handleOutputState(errorScreen)
    }

    /**
     * Determines the navigation screen based on the payment error cause.
     */
    private fun getErrorScreen(paymentErrorCause: PaymentError?): String {
        // Only Online and Reverse errors go home. CardProcess, Offline, any other cause and null
        // all go to cancel_payment.
        return when (paymentErrorCause) {
            is PaymentError.CardProcess, is PaymentError.Offline -> CANCEL_PAYMENT
            is PaymentError.Online -> HOME
            is PaymentError.Reverse -> HOME
            else -> CANCEL_PAYMENT
        }
    }
}
