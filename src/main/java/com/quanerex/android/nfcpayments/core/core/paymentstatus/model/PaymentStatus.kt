package com.quanerex.android.nfcpayments.core.core.paymentstatus.model

/**
 * Class defining the possible status of the validation.
 */
sealed class PaymentStatus {
    object Satisfied : PaymentStatus()
    /**
     * Result not decidable yet, e.g. while the SDK is uninitialized or no user is logged in.
     */
    object Pending : PaymentStatus()
    object Unsatisfied : PaymentStatus()
}
