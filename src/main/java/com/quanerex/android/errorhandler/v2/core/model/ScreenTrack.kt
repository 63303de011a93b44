/*
 * Holds one screen track's values; defaults are the SDK entry method with no contingency, timings
 * or session error id.
 */
package com.quanerex.android.errorhandler.v2.core.model

import com.quanerex.android.errorhandler.v2.tracks.dto.Contingency

data class ScreenTrack(
    val entryMethod: ScreenTrackData = ScreenTrackData.ENTRY_METHOD_SDK,
    val contingency: Contingency? = null,
    val retryTime: Float? = null,
    val totalTime: Float? = null,
    val sessionErrorId: String? = null
) {
    /**
     * Returns a copy where only the contingency differs.
     */
    fun withContingency(contingency: Contingency?): ScreenTrack {
        return copy(contingency = contingency)
    }
}
