package com.quanerex.android.transferscheckout.commons.exceptions

/**
 * Unchecked. Thrown when no checkout strategy is configured for the flow being started.
 */
class CheckoutStrategyException(
    message: String = "No checkout strategy is configured for this flow"
) : RuntimeException(message)
