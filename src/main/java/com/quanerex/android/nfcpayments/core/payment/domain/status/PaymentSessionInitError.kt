package com.quanerex.android.nfcpayments.core.payment.domain.status

/**
 * Defines all payment session init error states.
 */
internal enum class PaymentSessionInitError {
    /**
     * Values carry no payload, so any detail about a failure must travel separately.
     */
    SDK_INIT_ERROR,
    TOKEN_NOT_READY,
    TOKEN_NOT_ACTIVE,
    NOT_ENOUGH_PAYMENT_KEYS,
    PAYMENT_KEYS_EXPIRED,
    FIRST_USE_PAYMENT
}
