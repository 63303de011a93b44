/*
 * Carries differing flag values and each source's timestamp.
 */
package com.quanerex.android.remote.configuration.initializer.comparator

internal data class DiffValues(
    val values: Map<String, String>,
    val igniteTimestamp: Long,
    val furyTimestamp: Long
)
