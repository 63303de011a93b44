package com.quanerex.android.instore.commons.retry

/**
 * Configuration class for retry behavior.
 *
 * @property maxAttempts Maximum number of attempts (default: 1)
 * @property initialDelay Initial delay in milliseconds (default: 2000ms)
 * @property maxDelay Maximum delay in milliseconds (default: 2000ms)
 * @property backoffMultiplier Multiplier applied to the delay (default: 1.0)
 */
class RetryConfig(
    @JvmField val maxAttempts: Int = DEFAULT_MAX_ATTEMPTS,
    @JvmField val initialDelay: Long = DEFAULT_INITIAL_DELAY,
    @JvmField val maxDelay: Long = DEFAULT_MAX_DELAY,
    @JvmField val backoffMultiplier: Double = DEFAULT_BACKOFF_MULTIPLIER
) {
    /**
     * The defaults give a single attempt. Because maxDelay equals initialDelay and the multiplier
     * is 1.0, the delay stays at 2000 ms.
     */
    companion object {
        private const val DEFAULT_MAX_ATTEMPTS = 1
        private const val DEFAULT_INITIAL_DELAY = 2000L
        private const val DEFAULT_MAX_DELAY = 2000L
        private const val DEFAULT_BACKOFF_MULTIPLIER = 1.0
    }
}
