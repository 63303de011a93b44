/*
 * Keeps one feature flag's per-variant counts and exposes them as maps keyed by the lowercase
 * variant names.
 */
package com.quanerex.android.melidata.featureflags

import com.quanerex.android.melidata.featureflags.FeatureFlagVariant.DEFAULT
import com.quanerex.android.melidata.featureflags.FeatureFlagVariant.FALSE
import com.quanerex.android.melidata.featureflags.FeatureFlagVariant.TRUE
import java.util.Locale

class VariantCounter {

    /**
     * A variant missing from this map has never been recorded; FeatureFlagMetrics.recordVariant
     * adds and increments entries.
     */
    val variantCounts = HashMap<FeatureFlagVariant, Int>()

    /**
     * Always returns three keys, and an unrecorded variant maps to null: two true results give
     * true=2, false=null, default=null. Locale.ROOT keeps the lowercasing the same on every device
     * locale.
     */
    fun toStatisticsMap(): HashMap<String, Int?> {
        return hashMapOf(
            TRUE.name.lowercase(Locale.ROOT) to variantCounts[TRUE],
            FALSE.name.lowercase(Locale.ROOT) to variantCounts[FALSE],
            DEFAULT.name.lowercase(Locale.ROOT) to variantCounts[DEFAULT]
        )
    }

    /**
     * The same three keys, with a variant never recorded counted as 0.
     */
    fun snapshot(): Map<String, Int> {
        return toStatisticsMap().mapValues { it.value ?: 0 }
    }
}
