/*
 * Reports an Activity as fully interactive by launching a coroutine on the main dispatcher that
 * wraps the activity and attributes into a TtiEvent and passes it to the default tracker.
 */
package com.quanerex.android.performance.tools.tti

import android.app.Activity
import java.io.Serializable
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun Activity.reportFullyInteractive() {
    reportFullyInteractive(emptyMap())
}

fun Activity.reportFullyInteractive(attributes: Map<String, Serializable>) {
    scope.launch {
        // A weak reference lets the event point at the activity without keeping it reachable.
        val component = WeakReference<Any>(this@reportFullyInteractive)
        val event = TtiEvent(
            component = component,
            attributes = attributes
        )
        val tracker: TtiTracker = TtiTracker.DEFAULT.stateHolder.trackerRef.get()
        tracker.handleEvent(event)
    }
}

/**
 * One scope shared by every report, created on first use.
 */
private val scope by lazy { CoroutineScope(Dispatchers.Main) }
