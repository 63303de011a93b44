/*
 * Copies any experiments onto the supplied TrackBuilder, then the data map, optional fragment data
 * and the fixed "one_experience" application context, and finally sends the track.
 */
package com.quanerex.android.one_experience.commons.tracking.melidata

import com.quanerex.android.melidata.TrackBuilder

internal class MelidataTracker2 {
    companion object {
        fun sendTracking(
            data: Map<String?, Any?>?,
            fragmentData: String?,
            experiments: Map<String, String>?,
            trackBuilder: TrackBuilder,
        ) {
            if (!experiments.isNullOrEmpty()) {
                experiments.forEach { entry ->
                    trackBuilder.addExperiment(entry.key, entry.value)
                }
            }
            data?.let {
                // Entries with a null key or a null value are dropped to fit HashMap<String, Any>.
                // A non-null map whose entries are all dropped still passes an empty map to
                // withData.
                val filteredData = HashMap<String, Any>()
                for ((key, value) in data) {
                    if (key != null && value != null) {
                        filteredData[key] = value
                    }
                }
                trackBuilder.withData(filteredData)
            }
            fragmentData?.let { trackBuilder.withFragmentData(it) }
            trackBuilder.withApplicationContext("one_experience")
            trackBuilder.send()
        }
    }
}
