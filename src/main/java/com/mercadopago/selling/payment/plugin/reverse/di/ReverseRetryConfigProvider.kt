/*
 * Supplies a fixed retry policy for reverse operations.
 */
package com.mercadopago.selling.payment.plugin.reverse.di

import com.mercadopago.selling.payment.plugin.reverse.domain.model.ReverseRetryConfig

internal object ReverseRetryConfigProvider : () -> ReverseRetryConfig {
    override fun invoke(): ReverseRetryConfig {
        // If every retry waits the full delay, five retries add 5 × 10000 ms = 50 s of waiting.
        return ReverseRetryConfig(
            maxRetries = 5,
            retryDelayMs = 10000L,
        )
    }
}
