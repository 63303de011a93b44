/*
 * Runs every activator in its own child coroutine, each wrapped in a SafeModeRunner keyed by the
 * sdk variant plus the activator's provider name, and suspends until all of them have finished.
 * When a logger is registered, start and end events are logged around the whole batch.
 */
package com.quanerex.android.app_monitoring.setup.features

import android.content.Context
import com.quanerex.android.app_monitoring.setup.features.logging.LogEvent
import com.quanerex.android.app_monitoring.setup.features.logging.LoggerRegistry
import com.quanerex.android.app_monitoring.setup.infra.activator.SdkActivator
import com.quanerex.android.app_monitoring.setup.infra.observability.error.ErrorObserver
import com.quanerex.android.app_monitoring.setup.infra.observability.traces.TraceObserver
import com.quanerex.android.app_monitoring.setup.infra.safeMode.SafeModeRunner
import com.quanerex.android.app_monitoring.setup.infra.safeMode.SafeModeVariants
import com.quanerex.android.app_monitoring.setup.infra.storage.LocalStorage
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Dispatches external sdks in parallel.
 */
internal suspend fun configExternalSdkParallel(
    activators: List<SdkActivator>,
    context: Context,
    failureReporter: Lazy<ErrorObserver>,
    localStorageService: LocalStorage,
    benchmarkRecorder: TraceObserver,
) {
    coroutineScope {
        LoggerRegistry.logger?.logStart(LogEvent.SetupEvents.ExternalSdkParallel)

        val jobs = activators.map { activator ->
            launch {
                // The key is lowercased with Locale.ROOT so it does not change with the device
                // locale; for example, variant Sdk and a provider named Foo give "sdk_foo".
                val runner = SafeModeRunner(
                    context,
                    "${SafeModeVariants.Sdk.name.lowercase(Locale.ROOT)}_${activator.providerName.name.lowercase(Locale.ROOT)}",
                    failureReporter,
                    localStorageService,
                    benchmarkRecorder
                )
                runner.run(ActivatorStep(activator, context, 1))
            }
        }

        // coroutineScope would wait for its children only after the block ends, so this explicit
        // join is what keeps logEnd after every launched activator has completed.
        jobs.joinAll()

        LoggerRegistry.logger?.logEnd(LogEvent.SetupEvents.ExternalSdkParallel)
    }
}
