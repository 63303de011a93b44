/*
 * One prefetch record: duration counts seconds, startPrefetchTime is epoch milliseconds, and state
 * defaults to NOT_STARTED.
 */
package com.quanerex.android.mlwebkit.component.prefetch.storage.model

import java.io.Serializable

internal data class PrefetchStorageModel(
    val url: String,
    val duration: Long,
    val startPrefetchTime: Long,
    val state: PrefetchProcessState = PrefetchProcessState.NOT_STARTED
) : Serializable
