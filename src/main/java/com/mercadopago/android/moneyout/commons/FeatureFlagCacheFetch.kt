/*
 * Reads one feature flag through the checker and stores its value in a shared concurrent map.
 */
package com.mercadopago.android.moneyout.commons

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.concurrent.ConcurrentHashMap

internal fun fetchFeatureFlagIntoCache(flagCache: ConcurrentHashMap<String, Boolean>, flag: String) {
    // Each call overwrites any value already cached under this flag name.
    flagCache[flag] = FeatureFlagChecker.isFeatureEnabled(flag, false)
}
