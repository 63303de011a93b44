/*
 * Compares feature flag values from Ignite with those from the fury flag repository and logs the
 * flags on which they disagree. start combines the inherited change observer with a flow that is
 * fed by fury refresh events. On each combination it reads both flag sets, keeps the names present
 * in both that have unequal values, and wraps them in DiffValues. Logging skips empty diffs and
 * runs under the inherited mutex.
 */
package com.quanerex.android.remote.configuration.initializer.comparator

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.ff_sdk.core.FeatureFlag
import com.quanerex.android.ff_sdk.core.di.FeatureFlagDi
import com.quanerex.android.ff_sdk.core.domain.event.types.UiEvent
import com.quanerex.android.ignite.core.infrastructure.instance.Ignite
import com.quanerex.android.melidata.utils.DateFormats
import com.quanerex.android.remote.configuration.initializer.tools.comparator.SharedFlagComparator
import com.quanerex.android.remote.configuration.initializer.tools.comparator.FuryRefreshEvent

import java.util.Date
import java.util.Objects

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.withLock

internal class MercadoPagoFlagComparator :
    SharedFlagComparator("MercadoPagoFlagComparator") {

    /**
     * Both sources are resolved lazily, on first use inside the combine block.
     */
    private val flagsAction by lazy {
        Ignite.resolveGetAllFeatures()
    }
    private val furyFlags by lazy {
        FeatureFlagDi.flagRepository()
    }
    /**
     * Holds the running comparison; it can be read from outside but is replaced only by start.
     */
    var job: Job? = null
        private set

    override fun start() {
        val changeObserver = getChangeObserver()

        // Cancels an earlier active job so that two comparisons don't log the same differences.
        job?.takeIf { it.isActive }?.cancel()

        job = changeObserver
            .combine(flow) { igniteTimestamp, furyEvent ->
                val igniteFlags = flagsAction.doAction().associate { flag -> flag.name to flag.isEnabled }
                val furyFlags = this.furyFlags.all
                    .filterIsInstance<com.quanerex.android.ff_sdk.core.domain.model.FeatureFlag>()
                    .associate { flag -> flag.name to flag.isEnabled }

                val sharedKeys = igniteFlags.keys.intersect(furyFlags.keys)
                // For example, Ignite {a=true, b=false} and fury {b=true, c=true} share only b,
                // whose values differ, which gives "ignite:false, fury:true".
                val varyingValues = sharedKeys.filter { key -> igniteFlags[key] != furyFlags[key] }

                DiffValues(
                    values = varyingValues.associateWith { key -> "ignite:${igniteFlags[key]}, fury:${furyFlags[key]}" },
                    igniteTimestamp = igniteTimestamp,
                    furyTimestamp = furyEvent.timestamp
                )
            }
            .onEach { diff -> log(diff, message = "Feature Flags with Different Values", type = "DifferentFlagsValues") }
            .launchIn(scope)

        // Every fury refresh is forwarded to the flow compared above
        FeatureFlag.subscribe(UiEvent.Refresh::class.java) {
            sharedFlow.tryEmit(FuryRefreshEvent(it, it.timestamp))
        }
    }

    private suspend fun log(diff: DiffValues, message: String, type: String) {
        // Empty diffs are dropped, so sources that agree produce no log entry.
        if (diff.values.isNotEmpty()) {
            mutex.withLock {
                try {
                    // Date takes the timestamps as epoch milliseconds.
                    val attributes = mapOf("type" to type, "flags" to diff.values, "ignite-timestamp" to DateFormats.format(Date(diff.igniteTimestamp)), "fury-timestamp" to DateFormats.format(Date(diff.furyTimestamp)))
                    val entry = LogEntry(LogSeverityLevel.INFO, message, attributes)
                    Objects.toString(attributes)
                    AppMonitoring.logs.log(entry)
                } catch (e: Throwable) {
                    AppMonitoring.errorTracking.addCustomError(e)
                }
            }
        }
    }
}
