/*
 * Takes a memory snapshot of a screen for each lifecycle event. Creation starts aggregation,
 * destruction reports the final snapshot with its peak and summary, and a resume also checks for
 * the bottom bar screen.
 */
package com.quanerex.android.performance.tools.monitoring.memory

import com.quanerex.android.performance.tools.monitoring.memory.model.LifecycleEvent
import java.util.concurrent.CancellationException

/**
 * Takes a memory snapshot of [screen] and feeds it to the aggregator and reporter
 * according to [event]. Failures other than cancellation are ignored.
 */
internal suspend fun MemoryMonitor.captureMemoryBody(
        screen: Any,
        event: LifecycleEvent
) {
        try {
            val item = buildMemoryInfo(screen, event)
            when (event) {
                LifecycleEvent.CREATED -> {
                aggregator.start(item)
                reporter.reportCreated(item)
                }
                LifecycleEvent.DESTROYED -> {
                // Peak is read before record(item), so it is the stored value from before this
                // snapshot, or 0 when screenId is untracked.
                val peak = aggregator.screens[item.screenId]?.peak ?: 0
                aggregator.record(item)
                reporter.reportDestroyed(item, peak)
                reporter.reportPeak(item, peak)
                aggregator.summary(item.screenId)?.let { reporter.reportSummary(it) }
                }
                LifecycleEvent.RESUMED -> {
                aggregator.record(item)
                // Compares the simple class name, so "a.b.Outer$BottomBarActivity" reduces to
                // "BottomBarActivity".
                if (item.fqn.substringAfterLast('.').substringAfterLast('$') == "BottomBarActivity") {
                onBottomBarResumed()
                }
                }
                else -> {
                aggregator.record(item)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates while other failures are
            // dropped.
            throw e
        } catch (_: Exception) {
        }
}
