/*
 * Turns an entry link into EntryFlowData, reading the journey id only when flow metrics are
 * enabled.
 */
package com.quanerex.android.instore.core.tracking.flow

import android.net.Uri

class EntryFlowDataParser(
    private val flag : TrackingFlowStep,
) {


    fun parseEntryFlowData(uri: Uri?): EntryFlowData {
        // A null link or a disabled flag falls through to empty data. "journey-id" is tried before
        // "journey_id".
        uri?.let { link ->
            if (flag.isFlowMetricsEnabled()) link else null
        }?.let { uri ->
            return EntryFlowData(
                journeyId = uri.getQueryParameter("journey-id") ?: uri.getQueryParameter("journey_id"),
            )
        }
        return EntryFlowData()
    }
}
