/*
 * Journey id taken from an entry link, null when absent or untracked.
 */
package com.quanerex.android.instore.core.tracking.flow

data class EntryFlowData(
    val journeyId: String? = null,
)
