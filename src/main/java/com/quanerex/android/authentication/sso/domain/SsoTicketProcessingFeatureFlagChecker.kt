/*
 * Caches two boolean feature flags for up to ten minutes each, so repeated checks skip the
 * provider. Each public check passes its own cached value and timestamp into one shared helper and
 * stores the returned pair. Because of this, the two flags expire independently.
 */
package com.quanerex.android.authentication.sso.domain

import com.quanerex.android.authentication.domain.features.FeatureFlag
import com.quanerex.android.authentication.provider.featureFlag.FeatureFlagProvider

class SsoTicketProcessingFeatureFlagChecker(
    private val featureFlagProvider: FeatureFlagProvider = FeatureFlagProvider,
) {

    private var cachedDeeplinkFlagValue: Boolean = false

    private var cachedDeeplinkFlagTimestamp: Long = 0L

    private var cachedExchangeTicketAsyncFlagValue: Boolean = false

    private var cachedExchangeTicketAsyncFlagTimestamp: Long = 0L

    companion object {
        private const val CACHE_EXPIRATION_MS = 10 * 60 * 1000 // 10 minutos
    }

    private fun getFeatureFlagValueWithCache(
        featureFlag: FeatureFlag,
        cachedValue: Boolean,
        cachedTimestamp: Long
    ): Pair<Boolean, Long> {
        val now = System.currentTimeMillis()
        // Timestamps start at 0, so the first call reads the provider. Example: after a read at
        // now=1,000,000, a call at 1,599,999 reuses the cached value because 599,999 < 600,000. A
        // call at 1,600,000 reads the flag again and returns now as the new timestamp.
        return if ((now - cachedTimestamp) < CACHE_EXPIRATION_MS) {
            cachedValue to cachedTimestamp
        } else {
            val isEnabled = featureFlagProvider.isFeatureFlagEnabled(
                featureFlag.key,
                featureFlag.default
            )
            isEnabled to now
        }
    }

    fun isProcessOnDeeplinkContingencyActivated(): Boolean {
        val (enabled, timestamp) = getFeatureFlagValueWithCache(
            FeatureFlag.SSO_TICKET_PROCESSING_ON_DEEPLINK_ENABLED,
            cachedDeeplinkFlagValue,
            cachedDeeplinkFlagTimestamp
        )
        // On a cache hit the old timestamp is written back unchanged, so expiry stays tied to the
        // last provider read, not to the last call.
        cachedDeeplinkFlagValue = enabled
        cachedDeeplinkFlagTimestamp = timestamp
        return enabled
    }

    fun isExchangeTicketAsyncEnabled(): Boolean {
        val (enabled, timestamp) = getFeatureFlagValueWithCache(
            FeatureFlag.EXCHANGE_TICKET_ASYNC_ENABLED,
            cachedExchangeTicketAsyncFlagValue,
            cachedExchangeTicketAsyncFlagTimestamp
        )
        cachedExchangeTicketAsyncFlagValue = enabled
        cachedExchangeTicketAsyncFlagTimestamp = timestamp
        return enabled
    }
}
