/*
 * Repeatedly sleeps for the reporter's flush interval and then flushes it, stopping once the given
 * scope is no longer active.
 */
package com.quanerex.android.ff_sdk.core.domain.statistics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class FlagUsageStatisticsReporterFlushLoop(
    private val reporter: FlagUsageStatisticsReporter,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // The interval is reread on each pass, so a changed value applies from the next wait.
            delay(reporter.flushIntervalMs)
            reporter.flush()
        }
    }
}
