/*
 * Maps the payment method response's strategy strings to the three rendering modes.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.paymentmethod

enum class PaymentMethodStrategy(val value: String) {
    DEFAULT("default"), DEFAULT_TOOLTIP("default_tooltip"), CONTINGENCY("contingency");

    companion object
}
