/*
 * Holds optional statistics settings; each field is nullable and defaults to null, so any of them
 * may be left unset.
 */
package com.quanerex.android.ff_sdk.core.domain.statistics

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FlagUsageStatisticsConfigResponse(
    val flushIntervalMs: Long? = null,
    val maxFlagsPerBatch: Int? = null,
    val maxFlagsInBuffer: Int? = null,
    val maxFlushIntervalMs: Long? = null
)
