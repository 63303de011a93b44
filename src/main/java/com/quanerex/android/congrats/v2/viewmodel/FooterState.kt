package com.quanerex.android.congrats.v2.viewmodel

/**
 * State of the footer's buttons: whether the primary button is enabled and loading, and whether a
 * payment it started is being processed (the screen is blocked meanwhile).
 */
data class FooterState(
    val isPrimaryButtonEnabled: Boolean = true,
    val isPrimaryButtonLoading: Boolean = false,
    val isPaymentProcessing: Boolean = false,
    val isFromLoginAction: Boolean = false
) {
    val isLoading: Boolean
        get() = isPrimaryButtonLoading

    /**
     * The whole screen ignores input while a payment is processed.
     */
    val isBlocked: Boolean
        get() = isPaymentProcessing
}
