package com.quanerex.android.cashout.presentation.express.extention

import com.quanerex.android.cashout.domain.models.Melidata
import com.quanerex.android.melidata.TrackBuilder

/**
 * Sends nothing for a null model or an invalid track; missing event data is sent as an empty map.
 */
internal fun Melidata?.track(builder: TrackBuilder) {
    if (this != null) {
        if (isTrackValid()) {
            builder.withData(eventData ?: mapOf())
            // Experiments are added until the first one with an empty key or value
            experiments?.let {
                for ((k, v) in it) {
                    if (k.isEmpty()) break
                    if (v.isNullOrEmpty()) break
                    builder.addExperiment(k, v)
                }
            }
            builder.send()
        }
    }
}
