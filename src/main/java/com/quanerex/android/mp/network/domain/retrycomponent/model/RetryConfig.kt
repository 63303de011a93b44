/*
 * Immutable retry settings keyed by section and component ids; both timings default to zero and
 * attempts to one.
 */
package com.quanerex.android.mp.network.domain.retrycomponent.model

internal data class RetryConfig(
    val sectionId: String,
    val componentId: String,
    val afterMs: Long = 0L,
    val intervalMs: Long = 0L,
    val maxAttempts: Int = 1
)
