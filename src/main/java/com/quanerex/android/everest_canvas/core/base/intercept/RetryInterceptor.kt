/*
 * Reruns the downstream chain call for an image request when it fails with an IOException, up to a
 * set number of extra attempts, and only while a feature flag allows it. Successes and other
 * failures come back from the first attempt unchanged.
 */
package com.quanerex.android.everest_canvas.core.base.intercept

import com.quanerex.android.everest_canvas.core.base.request.ErrorResult
import com.quanerex.android.everest_canvas.core.base.request.ImageResult
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.featureflags.DefaultFeatureFlagChecker
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.featureflags.FeatureFlagChecker
import java.io.IOException

class RetryInterceptor(
    private val maxRetries: Int = DEFAULT_MAX_RETRIES,
    private val featureFlagChecker: FeatureFlagChecker = DefaultFeatureFlagChecker(),
) : Interceptor {

    companion object {
        const val DEFAULT_MAX_RETRIES = 2
        const val FF_NETWORK_RETRY = "canvas_network_retry_enabled"
    }

    /**
     * Only I/O failures count as transient, so any other throwable ends the loop at once.
     */
    private fun isRetryable(throwable: Throwable): Boolean {
        return throwable is IOException
    }

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        var result = chain.proceed(chain.request)
        var retries = 0

        // The flag is checked only after the other conditions pass, once per retry. With the
        // default of 2 the chain runs at most three times, and a maxRetries of zero or less turns
        // retrying off.
        while (
            result is ErrorResult &&
            isRetryable(result.throwable) &&
            retries < maxRetries &&
            featureFlagChecker.isFeatureEnabled(FF_NETWORK_RETRY, false)
        ) {
            retries++
            result = chain.proceed(chain.request)
        }

        return result
    }
}
