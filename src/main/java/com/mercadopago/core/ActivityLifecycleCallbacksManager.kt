/*
 * Fans each Android activity lifecycle event out to a list of callbacks and times each callback in
 * milliseconds. Every override copies the list under its lock and calls each callback in order on
 * the calling thread. It keeps the start and end time of any callback whose call lasted at least
 * one millisecond. When at least one such timing exists, a coroutine on the IO dispatcher passes
 * the event's times to traceCall, which records one parent span for the event and one child span
 * per timed callback. The fourteen Pre and Post events return at once below API 29, and ten of
 * them reach the callback through ActivityCallbackDispatcher instead of a direct call.
 */
package com.mercadopago.core

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import com.mercadopago.android.px.core.ActivityCallbackDispatcher

import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as one ActivityLifecycleCallbacks that forwards each event to every entry of callbacks, in
 * list order, and measures the time around each forwarded call.
 */
class ActivityLifecycleCallbacksManager : Application.ActivityLifecycleCallbacks {
    /**
     * Callbacks receive events in list order. getCallbacksSnapshot copies this list while holding
     * the list's own monitor, so a change made under synchronized(callbacks) cannot interleave
     * with a copy.
     */
    val callbacks = arrayListOf<Application.ActivityLifecycleCallbacks>()
    /**
     * This scope is used only to launch trace reports. Its IO dispatcher keeps span building off
     * the thread that delivers lifecycle events, which on Android is normally the main thread.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Returns a new list built inside the lock, so each override iterates a fixed copy. A callback
     * added or removed during dispatch, even by a callback itself, affects only later events, and
     * the loop cannot hit a ConcurrentModificationException from that change.
     */
    fun getCallbacksSnapshot(): ArrayList<Application.ActivityLifecycleCallbacks> {
        synchronized(callbacks) {
            return ArrayList(callbacks)
        }
    }

    /**
     * Reports a lifecycle call as a span, with one child span for each callback whose run took time.
     */
    private fun traceCall(
        activityName: String,
        methodName: String,
        startRuntime: Long,
        endRuntime: Long,
        subCalls: List<Triple<String, Long, Long>>,
    ) {
        // The tracer is read once per report, so the parent span and all its children come from
        // the same instance.
        val tracer = AppMonitoring.tracer
        // The parent is named "Activity -> method", for example "MainActivity ->
        // onActivityResumed". It starts at the wall-clock time captured before the first callback
        // ran, not when this coroutine runs, so the delay before the IO thread picks it up does
        // not shift it.
        val span = tracer.startSpan(
            SpanData(
                "$activityName -> $methodName",
                null,
                mapOf("tag" to "LifecycleCallbackManager", "component" to "activity", "activity" to activityName, "method" to methodName),
                Date(startRuntime),
            ),
        )
        // Each child takes the parent span as its second argument and is started and finished at
        // once with its captured times. For a triple ("Foo", 1000, 1004), the child spans 1000 to
        // 1004 ms, a 4 ms range inside the parent.
        subCalls.forEach { (callbackName, callStart, callEnd) ->
            tracer.startSpan(
                SpanData(
                    "$callbackName -> $methodName",
                    span,
                    mapOf("tag" to "LifecycleCallbackManager", "component" to "callback", "activity" to activityName, "method" to methodName),
                    Date(callStart),
                ),
            ).finishWithTimestamp(Date(callEnd))
        }
        // The parent is finished last, with the time taken after the final callback returned, so
        // its range covers every child range.
        span.finishWithTimestamp(Date(endRuntime))
    }

    /**
     * from is read before the snapshot is copied, so the parent span also includes the copy and
     * the clock reads between callbacks.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        val from = System.currentTimeMillis()
        // Each triple holds the callback's simple class name, its start ms and its end ms. The
        // list is local and nothing changes it after the launch below, so the coroutine reads it
        // without locking.
        val subCalls = mutableListOf<Triple<String, Long, Long>>()
        // Callbacks run synchronously in snapshot order. If one throws, the exception leaves this
        // method, later callbacks miss the event, and nothing is traced.
        getCallbacksSnapshot().forEach {
            val innerFrom = System.currentTimeMillis()
            it.onActivityCreated(activity, bundle)
            val innerTo = System.currentTimeMillis()
            // Only calls that span at least one clock millisecond are kept. For example, 1000 to
            // 1000 gives 0 and is dropped, while 1000 to 1002 gives 2 and is kept. A negative
            // difference, from a wall-clock step backwards, is dropped too.
            if (innerTo - innerFrom > 0L) {
                // The child name is the class's simple name only, so two callbacks of the same
                // class produce children with identical names.
                subCalls.add(Triple(it.javaClass.simpleName, innerFrom, innerTo))
            }
        }
        // to is read after the loop, so the parent ends no earlier than the last child.
        val to = System.currentTimeMillis()
        // If every callback finished within the same millisecond, nothing is reported for this
        // event. Fast events therefore leave no span at all.
        if (subCalls.isNotEmpty()) {
            // launch returns at once, and the report runs later on an IO thread while the
            // lifecycle continues.
            scope.launch {
                traceCall(activity.javaClass.simpleName, "onActivityCreated", from, to, subCalls)
            }
        }
    }

    /**
     * This override follows the same pattern as onActivityCreated. activity.javaClass.simpleName
     * is evaluated inside the launched block, so the coroutine holds the destroyed activity until
     * the report runs.
     */
    override fun onActivityDestroyed(activity: Activity) {
        val from = System.currentTimeMillis()
        val subCalls = mutableListOf<Triple<String, Long, Long>>()
        getCallbacksSnapshot().forEach {
            val innerFrom = System.currentTimeMillis()
            it.onActivityDestroyed(activity)
            val innerTo = System.currentTimeMillis()
            if (innerTo - innerFrom > 0L) {
                subCalls.add(Triple(it.javaClass.simpleName, innerFrom, innerTo))
            }
        }
        val to = System.currentTimeMillis()
        if (subCalls.isNotEmpty()) {
            scope.launch {
                traceCall(activity.javaClass.simpleName, "onActivityDestroyed", from, to, subCalls)
            }
        }
    }

    /**
     * The method name given to traceCall is a string literal, so copying or renaming an override
     * means updating it by hand to keep span names correct.
     */
    override fun onActivityPaused(activity: Activity) {
        val from = System.currentTimeMillis()
        val subCalls = mutableListOf<Triple<String, Long, Long>>()
        getCallbacksSnapshot().forEach {
            val innerFrom = System.currentTimeMillis()
            it.onActivityPaused(activity)
            val innerTo = System.currentTimeMillis()
            if (innerTo - innerFrom > 0L) {
                subCalls.add(Triple(it.javaClass.simpleName, innerFrom, innerTo))
            }
        }
        val to = System.currentTimeMillis()
        if (subCalls.isNotEmpty()) {
            scope.launch {
                traceCall(activity.javaClass.simpleName, "onActivityPaused", from, to, subCalls)
            }
        }
    }

    override fun onActivityPostCreated(activity: Activity, bundle: Bundle?) {
        // The Pre and Post events belong to the interface only from API 29 (Q). This guard makes
        // the method do nothing on older releases, even when called directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        val from = System.currentTimeMillis()
        val subCalls = mutableListOf<Triple<String, Long, Long>>()
        getCallbacksSnapshot().forEach {
            val innerFrom = System.currentTimeMillis()
            it.onActivityPostCreated(activity, bundle)
            val innerTo = System.currentTimeMillis()
            if (innerTo - innerFrom > 0L) {
                subCalls.add(Triple(it.javaClass.simpleName, innerFrom, innerTo))
            }
        }
        val to = System.currentTimeMillis()
        if (subCalls.isNotEmpty()) {
            scope.launch {
                traceCall(activity.javaClass.simpleName, "onActivityPostCreated", from, to, subCalls)
            }
        }
    }

    override fun onActivityPostDestroyed(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        val from = System.currentTimeMillis()
        val subCalls = mutableListOf<Triple<String, Long, Long>>()
        getCallbacksSnapshot().forEach {
            val innerFrom = System.currentTimeMillis()
            // Here the callback is reached through ActivityCallbackDispatcher, with the activity
            // and the callback as arguments, rather than through a direct call. The measured time
            // is the time around that call.
            ActivityCallbackDispatcher.dispatchPostDestroyed(activity, it)
            val innerTo = System.currentTimeMillis()
            if (innerTo - innerFrom > 0L) {
                subCalls.add(Triple(it.javaClass.simpleName, innerFrom, innerTo))
            }
        }
        val to = System.currentTimeMillis()
        if (subCalls.isNotEmpty()) {
            scope.launch {
                traceCall(activity.javaClass.simpleName, "onActivityPostDestroyed", from, to, subCalls)
            }
        }
    }

    /**
     * The same guard, dispatcher call and timing as onActivityPostDestroyed, reported under
     * "onActivityPostPaused".
     */
    override fun onActivityPostPaused(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        val from = System.currentTimeMillis()
        val subCalls = mutableListOf<Triple<String, Long, Long>>()
        getCallbacksSnapshot().forEach {
            val innerFrom = System.currentTimeMillis()
            ActivityCallbackDispatcher.dispatchPostPaused(activity, it)
            val innerTo = System.currentTimeMillis()
            if (innerTo - innerFrom > 0L) {
                subCalls.add(Triple(it.javaClass.simpleName, innerFrom, innerTo))
            }
        }
        val to = System.currentTimeMillis()
        if (subCalls.isNotEmpty()) {
            scope.launch {
                traceCall(activity.javaClass.simpleName, "onActivityPostPaused", from, to, subCalls)
            }
        }
    }

    /**
     * The same guard, dispatcher call and timing as onActivityPostDestroyed, reported under
     * "onActivityPostResumed".
     */
    override fun onActivityPostResumed(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        val from = System.currentTimeMillis()
        val subCalls = mutableListOf<Triple<String, Long, Long>>()
        getCallbacksSnapshot().forEach {
            val innerFrom = System.currentTimeMillis()
            ActivityCallbackDispatcher.dispatchPostResumed(activity, it)
            val innerTo = System.currentTimeMillis()
            if (innerTo - innerFrom > 0L) {
                subCalls.add(Triple(it.javaClass.simpleName, innerFrom, innerTo))
            }
        }
        val to = System.currentTimeMillis()
        if (subCalls.isNotEmpty()) {
            scope.launch {
                traceCall(activity.javaClass.simpleName, "onActivityPostResumed", from, to, subCalls)
            }
        }
    }

    /**
     * After the SDK guard, this event calls the callback directly. Every callback receives the
     * same outState object in turn, so a later callback sees what an earlier one wrote into it.
     */
    override fun onActivityPostSaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        val from = System.currentTimeMillis()
        val subCalls = mutableListOf<Triple<String, Long, Long>>()
        getCallbacksSnapshot().forEach {
            val innerFrom = System.currentTimeMillis()
            it.onActivityPostSaveInstanceState(activity, outState)
            val innerTo = System.currentTimeMillis()
            if (innerTo - innerFrom > 0L) {
                subCalls.add(Triple(it.javaClass.simpleName, innerFrom, innerTo))
            }
        }
        val to = System.currentTimeMillis()
        if (subCalls.isNotEmpty()) {
            scope.launch {
                traceCall(activity.javaClass.simpleName, "onActivityPostSaveInstanceState", from, to, subCalls)
            }
        }
    }

    /**
     * Guarded to API 29 and above, this event is forwarded through ActivityCallbackDispatcher,
     * like the other Post events except PostCreated and PostSaveInstanceState.
     */
    override fun onActivityPostStarted(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        val from = System.currentTimeMillis()
        val subCalls = mutableListOf<Triple<String, Long, Long>>()
        getCallbacksSnapshot().forEach {
            val innerFrom = System.currentTimeMillis()
            ActivityCallbackDispatcher.dispatchPostStarted(activity, it)
            val innerTo = System.currentTimeMillis()
            if (innerTo - innerFrom > 0L) {
                subCalls.add(Triple(it.javaClass.simpleName, innerFrom, innerTo))
            }
        }
        val to = System.currentTimeMillis()
        if (subCalls.isNotEmpty()) {
            scope.launch {
                traceCall(activity.javaClass.simpleName, "onActivityPostStarted", from, to, subCalls)
            }
        }
    }

    /**
     * Like onActivityPostStarted, this reports only when at least one dispatched call lasted a
     * full millisecond.
     */
    override fun onActivityPostStopped(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        val from = System.currentTimeMillis()
        val subCalls = mutableListOf<Triple<String, Long, Long>>()
        getCallbacksSnapshot().forEach {
            val innerFrom = System.currentTimeMillis()
            ActivityCallbackDispatcher.dispatchPostStopped(activity, it)
            val innerTo = System.currentTimeMillis()
            if (innerTo - innerFrom > 0L) {
                subCalls.add(Triple(it.javaClass.simpleName, innerFrom, innerTo))
            }
        }
        val to = System.currentTimeMillis()
        if (subCalls.isNotEmpty()) {
            scope.launch {
                traceCall(activity.javaClass.simpleName, "onActivityPostStopped", from, to, subCalls)
            }
        }
    }

    /**
     * bundle may be null, as in onActivityCreated when no saved state exists. It is passed through
     * unchanged to every callback.
     */
    override fun onActivityPreCreated(activity: Activity, bundle: Bundle?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        val from = System.currentTimeMillis()
        val subCalls = mutableListOf<Triple<String, Long, Long>>()
        getCallbacksSnapshot().forEach {
            val innerFrom = System.currentTimeMillis()
            it.onActivityPreCreated(activity, bundle)
            val innerTo = System.currentTimeMillis()
            if (innerTo - innerFrom > 0L) {
                subCalls.add(Triple(it.javaClass.simpleName, innerFrom, innerTo))
            }
        }
        val to = System.currentTimeMillis()
        if (subCalls.isNotEmpty()) {
            scope.launch {
                traceCall(activity.javaClass.simpleName, "onActivityPreCreated", from, to, subCalls)
            }
        }
    }

    /**
     * The Pre events also go through ActivityCallbackDispatcher, except PreCreated and
     * PreSaveInstanceState, which call the callback directly.
     */
    override fun onActivityPreDestroyed(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        val from = System.currentTimeMillis()
        val subCalls = mutableListOf<Triple<String, Long, Long>>()
        getCallbacksSnapshot().forEach {
            val innerFrom = System.currentTimeMillis()
            ActivityCallbackDispatcher.dispatchPreDestroyed(activity, it)
            val innerTo = System.currentTimeMillis()
            if (innerTo - innerFrom > 0L) {
                subCalls.add(Triple(it.javaClass.simpleName, innerFrom, innerTo))
            }
        }
        val to = System.currentTimeMillis()
        if (subCalls.isNotEmpty()) {
            scope.launch {
                traceCall(activity.javaClass.simpleName, "onActivityPreDestroyed", from, to, subCalls)
            }
        }
    }

    /**
     * The same guard and dispatcher-based timing as onActivityPreDestroyed, under the name
     * "onActivityPrePaused".
     */
    override fun onActivityPrePaused(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        val from = System.currentTimeMillis()
        val subCalls = mutableListOf<Triple<String, Long, Long>>()
        getCallbacksSnapshot().forEach {
            val innerFrom = System.currentTimeMillis()
            ActivityCallbackDispatcher.dispatchPrePaused(activity, it)
            val innerTo = System.currentTimeMillis()
            if (innerTo - innerFrom > 0L) {
                subCalls.add(Triple(it.javaClass.simpleName, innerFrom, innerTo))
            }
        }
        val to = System.currentTimeMillis()
        if (subCalls.isNotEmpty()) {
            scope.launch {
                traceCall(activity.javaClass.simpleName, "onActivityPrePaused", from, to, subCalls)
            }
        }
    }

    /**
     * The same guard and dispatcher-based timing as onActivityPreDestroyed, under the name
     * "onActivityPreResumed".
     */
    override fun onActivityPreResumed(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        val from = System.currentTimeMillis()
        val subCalls = mutableListOf<Triple<String, Long, Long>>()
        getCallbacksSnapshot().forEach {
            val innerFrom = System.currentTimeMillis()
            ActivityCallbackDispatcher.dispatchPreResumed(activity, it)
            val innerTo = System.currentTimeMillis()
            if (innerTo - innerFrom > 0L) {
                subCalls.add(Triple(it.javaClass.simpleName, innerFrom, innerTo))
            }
        }
        val to = System.currentTimeMillis()
        if (subCalls.isNotEmpty()) {
            scope.launch {
                traceCall(activity.javaClass.simpleName, "onActivityPreResumed", from, to, subCalls)
            }
        }
    }

    /**
     * The callback is called directly with the shared outState. As in the Post variant, each
     * callback sees the changes made to it by those before it.
     */
    override fun onActivityPreSaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        val from = System.currentTimeMillis()
        val subCalls = mutableListOf<Triple<String, Long, Long>>()
        getCallbacksSnapshot().forEach {
            val innerFrom = System.currentTimeMillis()
            it.onActivityPreSaveInstanceState(activity, outState)
            val innerTo = System.currentTimeMillis()
            if (innerTo - innerFrom > 0L) {
                subCalls.add(Triple(it.javaClass.simpleName, innerFrom, innerTo))
            }
        }
        val to = System.currentTimeMillis()
        if (subCalls.isNotEmpty()) {
            scope.launch {
                traceCall(activity.javaClass.simpleName, "onActivityPreSaveInstanceState", from, to, subCalls)
            }
        }
    }

    /**
     * The same guard and dispatcher-based timing as onActivityPreDestroyed, under the name
     * "onActivityPreStarted".
     */
    override fun onActivityPreStarted(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        val from = System.currentTimeMillis()
        val subCalls = mutableListOf<Triple<String, Long, Long>>()
        getCallbacksSnapshot().forEach {
            val innerFrom = System.currentTimeMillis()
            ActivityCallbackDispatcher.dispatchPreStarted(activity, it)
            val innerTo = System.currentTimeMillis()
            if (innerTo - innerFrom > 0L) {
                subCalls.add(Triple(it.javaClass.simpleName, innerFrom, innerTo))
            }
        }
        val to = System.currentTimeMillis()
        if (subCalls.isNotEmpty()) {
            scope.launch {
                traceCall(activity.javaClass.simpleName, "onActivityPreStarted", from, to, subCalls)
            }
        }
    }

    /**
     * The same guard and dispatcher-based timing as onActivityPreDestroyed, under the name
     * "onActivityPreStopped".
     */
    override fun onActivityPreStopped(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        val from = System.currentTimeMillis()
        val subCalls = mutableListOf<Triple<String, Long, Long>>()
        getCallbacksSnapshot().forEach {
            val innerFrom = System.currentTimeMillis()
            ActivityCallbackDispatcher.dispatchPreStopped(activity, it)
            val innerTo = System.currentTimeMillis()
            if (innerTo - innerFrom > 0L) {
                subCalls.add(Triple(it.javaClass.simpleName, innerFrom, innerTo))
            }
        }
        val to = System.currentTimeMillis()
        if (subCalls.isNotEmpty()) {
            scope.launch {
                traceCall(activity.javaClass.simpleName, "onActivityPreStopped", from, to, subCalls)
            }
        }
    }

    /**
     * Unlike the Pre and Post events, the core events have no SDK guard and always call the
     * callback directly. Times come from currentTimeMillis, the wall clock that the span Date
     * values also use.
     */
    override fun onActivityResumed(activity: Activity) {
        val from = System.currentTimeMillis()
        val subCalls = mutableListOf<Triple<String, Long, Long>>()
        getCallbacksSnapshot().forEach {
            val innerFrom = System.currentTimeMillis()
            it.onActivityResumed(activity)
            val innerTo = System.currentTimeMillis()
            if (innerTo - innerFrom > 0L) {
                subCalls.add(Triple(it.javaClass.simpleName, innerFrom, innerTo))
            }
        }
        val to = System.currentTimeMillis()
        if (subCalls.isNotEmpty()) {
            scope.launch {
                traceCall(activity.javaClass.simpleName, "onActivityResumed", from, to, subCalls)
            }
        }
    }

    /**
     * Every callback receives the same bundle in list order, so keys written by one callback are
     * visible to the next.
     */
    override fun onActivitySaveInstanceState(
        activity: Activity,
        bundle: Bundle,
    ) {
        val from = System.currentTimeMillis()
        val subCalls = mutableListOf<Triple<String, Long, Long>>()
        getCallbacksSnapshot().forEach {
            val innerFrom = System.currentTimeMillis()
            it.onActivitySaveInstanceState(activity, bundle)
            val innerTo = System.currentTimeMillis()
            if (innerTo - innerFrom > 0L) {
                subCalls.add(Triple(it.javaClass.simpleName, innerFrom, innerTo))
            }
        }
        val to = System.currentTimeMillis()
        if (subCalls.isNotEmpty()) {
            scope.launch {
                traceCall(activity.javaClass.simpleName, "onActivitySaveInstanceState", from, to, subCalls)
            }
        }
    }

    /**
     * Timing begins before the snapshot copy and ends after the last callback, as in every other
     * override, so the parent span covers the whole fan-out.
     */
    override fun onActivityStarted(activity: Activity) {
        val from = System.currentTimeMillis()
        val subCalls = mutableListOf<Triple<String, Long, Long>>()
        getCallbacksSnapshot().forEach {
            val innerFrom = System.currentTimeMillis()
            it.onActivityStarted(activity)
            val innerTo = System.currentTimeMillis()
            if (innerTo - innerFrom > 0L) {
                subCalls.add(Triple(it.javaClass.simpleName, innerFrom, innerTo))
            }
        }
        val to = System.currentTimeMillis()
        if (subCalls.isNotEmpty()) {
            scope.launch {
                traceCall(activity.javaClass.simpleName, "onActivityStarted", from, to, subCalls)
            }
        }
    }

    /**
     * This is the last core event. As elsewhere, a callback that throws stops the loop, and no
     * trace is launched for this stop.
     */
    override fun onActivityStopped(activity: Activity) {
        val from = System.currentTimeMillis()
        val subCalls = mutableListOf<Triple<String, Long, Long>>()
        getCallbacksSnapshot().forEach {
            val innerFrom = System.currentTimeMillis()
            it.onActivityStopped(activity)
            val innerTo = System.currentTimeMillis()
            if (innerTo - innerFrom > 0L) {
                subCalls.add(Triple(it.javaClass.simpleName, innerFrom, innerTo))
            }
        }
        val to = System.currentTimeMillis()
        if (subCalls.isNotEmpty()) {
            scope.launch {
                traceCall(activity.javaClass.simpleName, "onActivityStopped", from, to, subCalls)
            }
        }
    }

    private companion object
}
