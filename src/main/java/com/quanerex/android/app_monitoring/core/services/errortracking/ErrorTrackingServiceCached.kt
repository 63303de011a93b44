package com.quanerex.android.app_monitoring.core.services.errortracking

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Error tracking backed by two in-memory queues that both allow concurrent adds and removals
 * without locking.
 */
interface ErrorTrackingServiceCached : ErrorTrackingService {

    /**
     * Queue storing all errors together with their attribute maps.
     */
    val errorQueue: ConcurrentLinkedQueue<Pair<Throwable, Map<String, Any?>>>

    /**
     * Queue storing extra information as (group, key, value) entries.
     */
    val extraQueue: ConcurrentLinkedQueue<Triple<String, String, Any?>>
}
