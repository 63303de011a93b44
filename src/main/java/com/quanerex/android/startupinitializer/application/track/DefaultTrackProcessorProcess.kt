/*
 * Turns the timings gathered by the startup tracker into a tree of tracing spans and into a
 * matching timing summary. processStartup first completes and joins the pending start signals. It
 * then opens a root span at the tracker's start time and nests PreConfigurables, Configurables
 * and, when activity timings exist, PostConfigurables sections under it, registering each span
 * with the processor by its SpanType. toDebugTiming rebuilds the same tree as
 * ConfigurableTimingEntry values, with offsets measured from the start time. Both need at least
 * one synchronous timing, since the section borders come from the first and last synchronous
 * entries.
 */
package com.quanerex.android.startupinitializer.application.track

import com.quanerex.android.performance.traces.api.Tracer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import java.util.NoSuchElementException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Span names and attribute keys of the startup trace.
 */
private object TraceNames {
    /**
     * The four section names are shared by the spans and the summary entries, so both trees carry
     * the same labels.
     */
    const val APP_STARTUP = "AppStartup"
    const val PRE_CONFIGURABLES = "PreConfigurables"
    const val CONFIGURABLES = "Configurables"
    const val POST_CONFIGURABLES = "PostConfigurables"

    // Attribute keys used in trace spans
    const val ATTR_ENTRY_POINT_TYPE = "entryPointType"
    const val ATTR_FIRST_ACTIVITY = "firstActivity"
    const val ATTR_CONFIGURABLES_SYNC_COUNT = "configurablesSyncCount"
    const val ATTR_CONFIGURABLES_ASYNC_COUNT = "configurablesAsyncCount"
    const val ATTR_IS_STALE_PROCESS = "isStaleProcess"
    const val ATTR_DEEPLINK_DATA = "deepLinkData"
    const val ATTR_ASYNC = "async"
    const val ATTR_ACTIVITY_NAME = "activityName"
    const val ATTR_DURATION_UP_TIME_MILLIS = "durationUpTimeMillis"
}

/**
 * Completes the pending start signals and waits for them, then reports the startup trace: a root
 * span with the PreConfigurables, Configurables and PostConfigurables sections below it. Finally a
 * timing summary of the same tree is built.
 *
 * Throws [NoSuchElementException] when the tracker holds no synchronous configurable.
 */
@Suppress("LongMethod")
internal suspend fun CoroutineScope.processStartup(
    processor: DefaultTrackProcessor,
    startupInfo: StartupInfo,
    isStaleProcess: Boolean
) {
    // Complete every pending signal, then wait for all of them.
    processor.startCoroutineSignal.forEach { it.complete(Unit) }
    // The tracker is read only after this join returns.
    joinAll(*processor.startCoroutineSignal.toTypedArray())

    val tracker = processor.tracker

    // Root span covering the whole startup.
    val rootSpan = Tracer.startSpan(
        TraceNames.APP_STARTUP,
        tracker.startTime,
        TimeUnit.MILLISECONDS
    ).apply { processor.addSpan(this, SpanType.ROOT) }

    rootSpan.setAttribute(TraceNames.ATTR_ENTRY_POINT_TYPE, startupInfo.entryPointType.value)
    rootSpan.setAttribute(TraceNames.ATTR_FIRST_ACTIVITY, startupInfo.firstActivity)
    // The two counts split the tracker by its async flag, so together they cover every timing.
    rootSpan.setAttribute(TraceNames.ATTR_CONFIGURABLES_SYNC_COUNT, tracker.count { !it.async })
    rootSpan.setAttribute(TraceNames.ATTR_CONFIGURABLES_ASYNC_COUNT, tracker.count { it.async })
    rootSpan.setAttribute(TraceNames.ATTR_DURATION_UP_TIME_MILLIS, tracker.durationUpTimeMillis)
    rootSpan.setAttribute(TraceNames.ATTR_IS_STALE_PROCESS, isStaleProcess)

    // Only the deep-link subtype carries deep-link data, so this attribute is set just for that
    // kind of startup.
    if (startupInfo is DeepLinkStartupInfo) {
        rootSpan.setAttribute(TraceNames.ATTR_DEEPLINK_DATA, startupInfo.deepLinkData)
    }

    // Without a synchronous timing there is no border for the sections, so the method throws at
    // its end instead of reporting them.
    if (tracker.any { !it.async }) {
        val preConfigurables = Tracer.startSpan(
            TraceNames.PRE_CONFIGURABLES,
            tracker.startTime,
            TimeUnit.MILLISECONDS,
            rootSpan
        ).apply { processor.addSpan(this, SpanType.SECTION) }
        // PreConfigurables runs from the tracker's start time to the start of the first
        // synchronous configurable, for example from 1000 to 1040.
        preConfigurables.end(tracker.first { !it.async }.start, TimeUnit.MILLISECONDS)

        // The loop stops at the first synchronous timing, because its body builds all remaining
        // spans and then returns.
        tracker.forEach { timing ->
            if (!timing.async) {
                val lastSync = tracker.last { !it.async }
                // The Configurables section starts at that first synchronous start and ends at the
                // last synchronous end, so async timings that finish later can end after it.
                val objectCoroutine = Tracer
                    .startSpan(TraceNames.CONFIGURABLES, timing.start, TimeUnit.MILLISECONDS, rootSpan)
                    .apply { processor.addSpan(this, SpanType.SECTION) }

                // Every timing, async ones included, becomes a child span, and its async flag is
                // kept as an attribute so the two kinds can be told apart.
                tracker.forEach { configurableTiming ->
                    val objectTrace = Tracer.startSpan(
                        configurableTiming.name.value,
                        configurableTiming.start,
                        TimeUnit.MILLISECONDS,
                        objectCoroutine
                    ).apply { processor.addSpan(this, SpanType.CONFIGURABLE) }

                    objectTrace.setAttribute(TraceNames.ATTR_ASYNC, configurableTiming.async)
                    objectTrace.end(configurableTiming.end, TimeUnit.MILLISECONDS)
                }

                objectCoroutine.end(lastSync.end, TimeUnit.MILLISECONDS)

                val asyncActivityTimings = tracker.activityTimings
                if (asyncActivityTimings.isNotEmpty()) {
                    // This lookup finds the same last synchronous timing as above, so it is never
                    // null once this branch is reached.
                    val lastSync = tracker.lastOrNull { !it.async }
                    if (lastSync != null) {
                        // PostConfigurables starts where the synchronous work ended and runs to
                        // the tracker's end time, holding one span per activity.
                        val objectCoroutine = Tracer
                            .startSpan(TraceNames.POST_CONFIGURABLES, lastSync.end, TimeUnit.MILLISECONDS, rootSpan)
                            .apply { processor.addSpan(this, SpanType.SECTION) }

                        asyncActivityTimings.forEach { activityTiming ->
                            val objectTrace = Tracer.startSpan(
                                activityTiming.name,
                                activityTiming.start,
                                TimeUnit.MILLISECONDS,
                                objectCoroutine
                            ).apply { processor.addSpan(this, SpanType.ACTIVITY) }

                            activityTiming.lifecycleTimings.forEachIndexed { index, lifecycleTiming ->
                                val objectLifecycle = Tracer.startSpan(
                                    lifecycleTiming.name,
                                    lifecycleTiming.start,
                                    TimeUnit.MILLISECONDS,
                                    objectTrace
                                ).apply { processor.addSpan(this, SpanType.LIFECYCLE) }

                                objectLifecycle.setAttribute(TraceNames.ATTR_ACTIVITY_NAME, activityTiming.name)
                                // Lifecycle steps have only start times, so each one ends where
                                // the next begins and the last one ends with the activity. For
                                // example, starts of 100, 130 and 170 with an activity end of 200
                                // give 100–130, 130–170 and 170–200.
                                objectLifecycle
                                    .end(
                                        activityTiming.lifecycleTimings.getOrNull(index + 1)?.start
                                            ?: activityTiming.end,
                                        TimeUnit.MILLISECONDS
                                    )
                            }

                            objectTrace.end(activityTiming.end, TimeUnit.MILLISECONDS)
                        }

                        objectCoroutine.end(tracker.endTime, TimeUnit.MILLISECONDS)
                    }
                }

                // The root is ended last, after every section below it has been ended.
                rootSpan.end(tracker.endTime, TimeUnit.MILLISECONDS)

                // The timing summary is split into parts of at most 3800 characters.
                val summary = tracker.toDebugTiming(asyncActivityTimings)?.format()
                if (summary != null) {
                    val chunks = summary.chunked(3800)
                    if (chunks.size != 1) {
                        chunks.forEachIndexed { _, _ ->
                            chunks.size
                        }
                    }
                }

                return
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }
    throw NoSuchElementException("Collection contains no element matching the predicate.")
}

/**
 * Builds the timing tree of the startup with offsets relative to the tracker's start time, or
 * returns null when there is no synchronous configurable.
 */
private fun StartupTracker.toDebugTiming(
    activityTimings: CopyOnWriteArrayList<ActivityTiming>
): ConfigurableTimingEntry? {
    // Every offset is taken from this start time, so both the root and PreConfigurables begin at
    // 0.
    val origin = startTime
    // A null result here stands for "no synchronous timing" and leaves the caller with no summary.
    val firstSync = firstOrNull { !it.async } ?: return null
    val lastSync = lastOrNull { !it.async } ?: return null

    val configurableEntries = map {
        ConfigurableTimingEntry(
            it.name.value,
            it.start - origin,
            it.end - it.start,
            emptyList()
        )
    }

    // For example, a start of 1000, first sync start of 1040, last sync end of 1300 and end of
    // 1500 give PreConfigurables at 0 for 40, Configurables at 40 for 260 and PostConfigurables at
    // 300 for 200, under a root lasting 500.
    val sections = buildList {
        val preConfigurablesDuration = firstSync.start - origin
        add(
            ConfigurableTimingEntry(
                TraceNames.PRE_CONFIGURABLES,
                0L,
                preConfigurablesDuration,
                emptyList()
            )
        )
        val configurablesEnd = lastSync.end
        add(
            ConfigurableTimingEntry(
                TraceNames.CONFIGURABLES,
                preConfigurablesDuration,
                configurablesEnd - firstSync.start,
                configurableEntries
            )
        )
        // PostConfigurables is added only when activity timings exist, which matches the span
        // tree.
        if (activityTimings.isNotEmpty()) {
            val activityEntries = activityTimings.map { activityTiming ->
                val lifecycleEntries = activityTiming.lifecycleTimings.mapIndexed { index, lifecycleTiming ->
                    val lifecycleEnd = activityTiming.lifecycleTimings.getOrNull(index + 1)?.start
                        ?: activityTiming.end
                    // The same rule as for the spans applies here: a lifecycle entry lasts until
                    // the next step starts, or until the activity ends for the last step.
                    ConfigurableTimingEntry(
                        lifecycleTiming.name,
                        lifecycleTiming.start - origin,
                        lifecycleEnd - lifecycleTiming.start,
                        emptyList()
                    )
                }
                ConfigurableTimingEntry(
                    activityTiming.name,
                    activityTiming.start - origin,
                    activityTiming.end - activityTiming.start,
                    lifecycleEntries
                )
            }
            add(
                ConfigurableTimingEntry(
                    TraceNames.POST_CONFIGURABLES,
                    configurablesEnd - origin,
                    endTime - configurablesEnd,
                    activityEntries
                )
            )
        }
    }

    // The root's duration is the whole tracked window, from start time to end time.
    return ConfigurableTimingEntry(
        TraceNames.APP_STARTUP,
        0L,
        endTime - startTime,
        sections
    )
}
