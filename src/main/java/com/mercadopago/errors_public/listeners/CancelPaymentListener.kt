/*
 * On inactivity timeout, records an UNDEFINED cancel reason and then sends the router to the
 * cancel_payment output state. The two casts require the injected dependencies to be a
 * CancelReasonUpdater and a NavigationController; any other implementation throws
 * ClassCastException when the timeout fires.
 */
package com.mercadopago.errors_public.listeners

import com.mercadopago.selling.core.presentation.InactivityListener
import com.mercadopago.selling.data.domain.model.cancelpayment.CancelReason
import com.mercadopago.selling.data.plugin.extensions.CancelReasonUpdater
import com.mercadopago.selling.data.plugin.extensions.PluginExtensionSupport
import com.mercadopago.selling.navigation_framework.NavigationController
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter

/**
 * Cancel payment inactivity listener.
 * Navigates to cancel_payment state on timeout.
 */
class CancelPaymentListener(
    timeoutMillis: Long,
    private val navigationFramework: NavigationRouter,
    private val sellingDataRepository: PluginExtensionSupport
) : InactivityListener(timeoutMillis) {

    companion object {
        private const val CANCEL_PAYMENT = "cancel_payment"
    }

    /**
     * The reason is written before navigating, so it is already stored when the cancel_payment
     * state is handled.
     */
    override fun onTimeout() {
        // Update the cancel reason for payment cancellation
        (sellingDataRepository as CancelReasonUpdater).updateCancelReason(CancelReason.UNDEFINED)

        // Navigate to cancel payment screen
        (navigationFramework as NavigationController).handleOutputState(CANCEL_PAYMENT)
    }
}
