package com.quanerex.android.startupinitializer.application.scope

import androidx.tracing.traceAsync
import com.quanerex.android.startupinitializer.application.track.ConfigurableTiming
import com.quanerex.android.startupinitializer.application.track.TaskCounter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Runs the configurables one after another in list order and stops as soon as the scope is no
 * longer active. Each run is traced as an async section and its timing is added to the tracker.
 */
internal suspend fun CoroutineScope.executeConfigurablesSequentialScope(
    configurables: List<ConfigurableEntry>,
    sequentialScopeContext: SequentialScopeContext
) {
    // Cancellation is checked only between runs, so a configurable that is already running is not
    // interrupted here.
    configurables.forEach { configurable ->
        if (!isActive) return

        val lazyName = configurable.name
        val name = lazyName.value
        // Each run takes a fresh cookie from the shared counter, which keeps async trace sections
        // with the same name apart.
        val traceCookie = TaskCounter.counter.getAndIncrement()
        val timing = traceAsync(name, traceCookie) {
            val traceStart = System.currentTimeMillis()
            configurable.configurable.invoke(sequentialScopeContext.application)
            // The timing is flagged async and keeps the lazy name, not the resolved string.
            ConfigurableTiming(
                name = lazyName,
                start = traceStart,
                end = System.currentTimeMillis(),
                async = true
            )
        }
        sequentialScopeContext.tracker.addConfigurableTiming(timing)
    }
}
