package com.quanerex.android.nfcpayments.core.payment.model

import java.io.Serializable

/**
 * This enum will represent the error codes that can occur during
 * payment operations.
 */
enum class PaymentErrorCode : Serializable {
    /**
     * Serializable lets the code travel in a Bundle or Intent extra. Enums serialize by constant
     * name, so renaming one breaks stored values.
     */
    GENERIC_ERROR,
    CARD_STATE_ERROR,
    BIOFP_CONDITION_NOT_SATISFIED,
    SDK_INIT_ONGOING,
    SDK_NOT_INITIALIZED,
    POS_COMM_DISCONNECTED,
    CARD_OUT_OF_PAYMENT_KEYS,
    PAYMENT_WRONG_STATE,
    CARD_NOT_EXISTING_ERROR,
    AID_BLOCKED,
    WRONG_PAYMENT_METHOD_SELECTED
}
