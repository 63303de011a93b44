/*
 * Counts how often each feature flag's evaluation came back true, false or as the default, and
 * turns those counts into per-flag statistics maps. The init block checks FeatureFlagChecker once;
 * only if it reports the check enabled does it subscribe to flag value events, record each one
 * under the mutex, and start a statistics sender. getFeatureFlagsAsStatisticsMap reads the
 * counters under the same mutex, and restore clears them under it, either by suspending or by
 * launching on the class's own scope. getInstance lazily creates one shared instance.
 */
package com.quanerex.android.melidata.featureflags

import com.quanerex.android.ff_sdk.core.FeatureFlag
import com.quanerex.android.ff_sdk.core.domain.event.types.FlagValueEvent
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.featureflags.FeatureFlagVariant.DEFAULT
import com.quanerex.android.melidata.featureflags.FeatureFlagVariant.FALSE
import com.quanerex.android.melidata.featureflags.FeatureFlagVariant.TRUE
import com.quanerex.android.melidata.ffstatistics.FFStatisticsSender
import com.quanerex.android.melidata.statistics.FFCounterDetailModel
import com.quanerex.android.melidata.statistics.FFCounterModel
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class FeatureFlagMetrics {

    private val scope = FeatureFlagsScope()
    private val mutex = Mutex()
    /**
     * Keyed by feature flag name; each VariantCounter keeps adding up counts for its flag until
     * restore clears the whole map.
     */
    val metrics = ConcurrentHashMap<String, VariantCounter>()

    init {
        // When this check is off, nothing subscribes and no sender starts, so metrics fills only
        // through direct calls to recordVariant.
        if (FeatureFlagChecker.isFeatureEnabled("MELIDATA_FF_NEW_STATISTICS_SENDER", false)) {
            // A result string other than the three listed matches no branch and is not counted.
            FeatureFlag.subscribe(FlagValueEvent::class.java) { event ->
                mutex.withLock {
                    // Results arrive as strings; "null" means the default value was returned
                    when (event.result) {
                        "null" -> recordVariant(event.featureFlagName, DEFAULT)
                        "true" -> recordVariant(event.featureFlagName, TRUE)
                        "false" -> recordVariant(event.featureFlagName, FALSE)
                    }
                }
            }
            FFStatisticsSender().start()
        }
    }

    /**
     * Builds a new map of flag name to a one-entry map holding that flag's model; an empty metrics
     * map gives an empty result.
     */
    suspend fun getFeatureFlagsAsStatisticsMap(): Map<String, Map<String, FFCounterModel>> {
        return mutex.withLock {
            val ffCounterModelMap = HashMap<String, Map<String, FFCounterModel>>()

            metrics.forEach { variantCounterEntry ->
                val featureFlagName = variantCounterEntry.key
                // Variants that were never recorded appear here as 0, not null.
                val variantCountMap = variantCounterEntry.value.snapshot()
                // The second argument is 1 only when both true and false were seen for this flag,
                // otherwise 0.
                val ffCounterDetailModel = FFCounterDetailModel(
                    variantCountMap,
                    if (variantCounterEntry.value.hasMultipleVariants()) 1 else 0
                )

                val ffCounterModel = FFCounterModel(
                    MeliDataTracker.INSTANCE.configurer.appVersion,
                    ffCounterDetailModel
                )

                // Keyed by the tracker's application id
                val ffCounterModelMapForFeatureFlag = mapOf(
                    "YOUR_APP_ID" to ffCounterModel
                )

                ffCounterModelMap[featureFlagName] = ffCounterModelMapForFeatureFlag
            }

            return ffCounterModelMap
        }
    }

    // True when at least two non-default variants were returned
    fun VariantCounter.hasMultipleVariants(): Boolean {
        // Example: true=3, false=1, default=4 leaves two positive non-default keys, so the result
        // is true; true=5, false=null leaves one key, so it is false.
        return this.toStatisticsMap().filterKeys {
            it != DEFAULT.name.lowercase(Locale.ROOT)
        }.filterValues { it != null && it > 0 }.count() >= 2
    }

    /**
     * Takes no lock itself; the event subscriber calls it inside the mutex. The first sight of a
     * flag creates its counter, and each variant's count starts at 1, so two true results give
     * true=2.
     */
    fun recordVariant(featureFlagName: String, resultVariant: FeatureFlagVariant) {
        val variantCounter = metrics[featureFlagName] ?: VariantCounter()
        variantCounter.variantCounts[resultVariant] =
            variantCounter.variantCounts[resultVariant]?.plus(1) ?: 1
        // For an existing counter this puts back the same object; for a new one it stores it.
        metrics[featureFlagName] = variantCounter
    }

    suspend fun restore() = mutex.withLock {
        metrics.clear()
    }

    fun restoreWithCoroutine() {
        // Returns before the clear has run.
        scope.launch { restore() }
    }

    companion object {
        @Volatile
        private var instance: FeatureFlagMetrics? = null

        fun getInstance(): FeatureFlagMetrics =
            instance ?: synchronized(this) {
                instance ?: FeatureFlagMetrics().also {
                    instance = it
                }
            }
    }
}
