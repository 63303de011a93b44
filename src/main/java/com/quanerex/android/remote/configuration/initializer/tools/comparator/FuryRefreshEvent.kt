/*
 * Pairs a FlagEvent with a Long timestamp in one immutable value.
 */
package com.quanerex.android.remote.configuration.initializer.tools.comparator

import com.quanerex.android.ff_sdk.core.domain.event.base.FlagEvent

data class FuryRefreshEvent(
    val event: FlagEvent,
    val timestamp: Long,
)
