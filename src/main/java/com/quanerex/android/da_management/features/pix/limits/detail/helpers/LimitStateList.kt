/*
 * Collects LimitState entries keyed by their state field, merging updates into the matching entry
 * rather than adding duplicates.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.helpers

import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitState

class LimitStateList {

    val states = ArrayList<LimitState>()

    fun upsert(newLimitState: LimitState) {
        // A match is updated in place and keeps its list position; otherwise the new object itself
        // is appended.
        states.firstOrNull { it.state == newLimitState.state }
            .also { currentState ->
                if (currentState != null) {
                    currentState.status = newLimitState.status
                    currentState.value = newLimitState.value
                    currentState.message = newLimitState.message
                } else {
                    states.add(newLimitState)
                }
            }
    }
}
