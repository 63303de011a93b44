/*
 * Loads feature flags from the remote API into a repository in two ways. refreshFlags stores a
 * fresh network response and posts a completion event on the bus. reloadFlags turns a
 * RestClientResult into a Result. The shared mutex serializes the repository writes of both
 * methods, so concurrent calls can't interleave their puts.
 */
package com.quanerex.android.ignite.core.infrastructure.flag.service

import android.os.Bundle
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.ignite.core.domain.flag.FeatureFlagRepository2
import com.quanerex.android.ignite.core.infrastructure.flag.service.restclient.FeatureFlagApi
import com.quanerex.android.ignite.core.infrastructure.ktx.isAllowedBugsnagQuotaException
import com.quanerex.android.ignite.core.infrastructure.ktx.isFromCache
import com.quanerex.android.ignite.core.infrastructure.ktx.isResponseAvailable
import com.quanerex.android.ignite.core.infrastructure.ktx.toModel
import com.quanerex.android.restclient.model.RestClientResult
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

internal class HTTPFeatureFlagsReloader(
    private val featureFlags: FeatureFlagRepository2,
    private val service: FeatureFlagApi
) {
    private val mutex = Mutex()

    companion object {
        const val IGNITE_SERVICE_TAG = "ignite"
        const val IGNITE_KEY = "flags_key"
        const val IGNITE_VALUE = "flags_loaded"
    }

    /**
     * Posts a bundle holding flags_key=flags_loaded under the ignite tag, so subscribers learn
     * that the flags were stored.
     */
    private fun notifyCompleted() {
        val ignite = Bundle()
        ignite.putString(IGNITE_KEY, IGNITE_VALUE)
        EventBus.post(IGNITE_SERVICE_TAG, ignite)
    }

    suspend fun refreshFlags(): Result<Unit> {
        // Any exception from the fetch or the write becomes a failed Result instead of
        // propagating.
        return runCatching {
            val response = service.fetchFeatureFlags()
            when {
                // An unavailable or cached response is dropped without touching the repository,
                // and the result is still a success. Only a 4xx code is logged, so a 503 or a
                // cached 200 passes silently.
                !response.isResponseAvailable() || response?.isFromCache() == true -> {
                    if (response != null && response.code() in 400..499) {
                        Timber.e("Error getting flags")
                    }
                }

                else -> {
                    mutex.withLock {
                        // A null body stores an empty list, which still posts the completion
                        // event.
                        val flags = response?.body() ?: emptyList()
                        featureFlags.putAll(flags.toModel())
                        // Posting inside the lock keeps the event after the put.
                        notifyCompleted()
                    }
                }
            }
        }.onFailure {
            // Only exceptions that pass this check are logged; the failure is returned either way.
            if (it.isAllowedBugsnagQuotaException()) {
                Timber.e(it, "Error getting flags")
            }
        }
    }

    suspend fun reloadFlags(): Result<Any> {
        return when (val result = service.getFeatureFlags()) {
            is RestClientResult.Success -> {
                mutex.withLock {
                    // Uses the synchronous put, unlike refreshFlags, and posts no completion
                    // event.
                    featureFlags.putAllSync(result.data.map { flag -> flag.toModel() })
                }
                Result.success(Unit)
            }

            is RestClientResult.Error -> Result.failure(ApiException(Status(result.code, result.message)))
            is RestClientResult.Exception -> Result.failure(result.exception)
        }
    }
}
