/*
 * Buffers error-tracking calls in two concurrent queues instead of sending them: errors and
 * breadcrumbs go to errorQueue, extras go to extraQueue, and the clearing calls only remove
 * WEBKIT_EXTRAS entries from extraQueue.
 */
package com.quanerex.android.app_monitoring.core.services.errortracking

import java.util.concurrent.ConcurrentLinkedQueue

internal class ErrorTrackingServiceCachedImpl : ErrorTrackingServiceCached {
    /**
     * The queue is created on the first read of errorQueue, not when the object is constructed.
     */
    private val errorQueueHolder = lazy { ConcurrentLinkedQueue<Pair<Throwable, Map<String, Any?>>>() }
    override val errorQueue by errorQueueHolder

    private val extraQueueHolder = lazy { ConcurrentLinkedQueue<Triple<String, String, Any?>>() }
    override val extraQueue by extraQueueHolder

    override fun recordError(value: Any?, group: String, key: String) {
        // Entries stay in call order, and a repeated group and key pair is added again rather than
        // replaced.
        extraQueue.add(Triple(group, key, value))
    }

    override fun addCustomError(error: Throwable, attributes: Map<String, Any?>) {
        errorQueue.add(Pair(error, attributes))
    }

    override fun leaveBreadcrumb(message: String, attributes: Map<String, Any?>) {
        // A breadcrumb is stored as a Throwable in errorQueue, alongside real errors.
        Throwable(message).run {
            // Drop this library's own frames from the stack trace
            stackTrace = stackTrace.filter {
                // This is a substring match, so frames from subpackages are dropped too, and if
                // every frame matches, the trace ends up empty.
                it.className.contains("com.quanerex.android.app_monitoring.core").not()
            }.toTypedArray()
            errorQueue.add(Pair(this, attributes))
        }
    }

    /** Removes all WEBKIT_EXTRAS entries from the extra queue */
    override fun flush() {
        extraQueue.removeAll { it.first == "WEBKIT_EXTRAS" }
    }
    override fun setTrackingData(breadcrumb: Breadcrumb2) {
        // do nothing
    }

    /** Removes the WEBKIT_EXTRAS entries stored under the given key */
    override fun setUserId(userId: String) {
        extraQueue.removeAll { (f, s, _) -> (f == "WEBKIT_EXTRAS" && s == userId) }
    }

}
