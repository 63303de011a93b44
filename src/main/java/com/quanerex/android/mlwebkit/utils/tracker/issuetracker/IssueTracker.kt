package com.quanerex.android.mlwebkit.utils.tracker.issuetracker

import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import java.util.concurrent.ConcurrentHashMap

/**
 * Reports the handled errors of the webkit module to the crash tracker. Custom keys set here are
 * kept until removed and go along with every later report, next to the report's own extras.
 */
object IssueTracker {

    private val customKeys = ConcurrentHashMap<String, String>()

    /**
     * Set by the host configuration when errors go to app monitoring instead of the crash tracker.
     */
    @Volatile
    var isAppMonitoringEnabled: Boolean = false

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    fun removeCustomKey(key: String) {
        customKeys.remove(key)
    }

    fun report(message: String, throwable: Throwable, extras: Map<String, Any?>? = null) {
        val all = HashMap<String, Any?>(customKeys)
        extras?.let { all.putAll(it) }
        CrashTracker.trackException(TrackableException(message, throwable), all)
    }

    /** A null message reports under the throwable's own message. */
    fun trackError(message: String?, throwable: Throwable, extras: Map<String, Any?> = emptyMap()) {
        report(message ?: throwable.message ?: throwable.javaClass.name, throwable, extras)
    }
}
