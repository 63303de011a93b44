/*
 * Registers a PaymentFlowAction constructor reference for the "/" path under
 * "credit-card-payment-flow".
 */
package com.quanerex.android.creditcard.paymentflow.actions

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

class CreditsPaymentActionHandler : ActionHandler2("credit-card-payment-flow") {

    init {
        registerAction(::PaymentFlowAction, "/")
    }
}
