/*
 * Runs one configurable against the scope's application, wraps it in paired calls keyed by a fresh
 * cookie and section name, and reports the millisecond start and end to the scope's tracker.
 * configureSync takes a blocking Configurable and configureAsync a suspending one, with identical
 * steps.
 */
package com.quanerex.android.startupinitializer.application.scope

import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.configuration.manager.SuspendConfigurable
import com.quanerex.android.startupinitializer.application.track.ConfigurableTiming
import com.quanerex.android.startupinitializer.application.track.TaskCounter

internal fun ConfigurableAsyncScope.configureSync(
    name: Lazy<String>,
    configurable: Configurable
) {
    val timingTracker = tracker
    // The name is resolved before the clock starts, so computing it is not counted.
    val sectionName = name.value
    // Each traced section gets its own cookie so async sections don't overlap
    val cookie = TaskCounter.counter.getAndIncrement()
    val timing: ConfigurableTiming
    try {
        androidx.tracing.a.a(cookie, sectionName)
        val start = System.currentTimeMillis()
        configurable.configure(application)
        val end = System.currentTimeMillis()
        timing = ConfigurableTiming(name, start, end, true)
    } finally {
        // In finally, so this closing call pairs with the opening one even when configure throws.
        androidx.tracing.a.b(cookie, sectionName)
    }
    // Only reached on success: if configure throws, nothing is tracked.
    timingTracker.track(timing)
}

internal suspend fun ConfigurableAsyncScope.configureAsync(
    name: Lazy<String>,
    configurable: SuspendConfigurable
) {
    val timingTracker = tracker
    val sectionName = name.value
    val cookie = TaskCounter.counter.getAndIncrement()
    val timing: ConfigurableTiming
    try {
        androidx.tracing.a.a(cookie, sectionName)
        // Wall-clock time includes any time spent suspended inside configure.
        val start = System.currentTimeMillis()
        configurable.configure(application)
        val end = System.currentTimeMillis()
        timing = ConfigurableTiming(name, start, end, true)
    } finally {
        androidx.tracing.a.b(cookie, sectionName)
    }
    timingTracker.track(timing)
}
