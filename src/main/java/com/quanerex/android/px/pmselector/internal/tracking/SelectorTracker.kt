/*
 * Sends app-type analytics under the px_selector/ path and merges a mutable common-data map into
 * each payload. Nothing is sent when the tracker is disabled. The shared instance is lateinit, so
 * reading it before it is assigned throws UninitializedPropertyAccessException.
 */
package com.quanerex.android.px.pmselector.internal.tracking

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

internal class SelectorTracker private constructor(
    var commonData: Map<String, Any>,
    private val tracker: MeliDataTracker,
    private val enabled: Boolean
) {

    companion object {
        lateinit var instance: SelectorTracker
    }

    fun trackApp(subPath: String, data: Map<String, Any>) {
        send(subPath, data, TrackType.APP)
    }

    private fun send(
        path: String,
        data: Map<String, Any>,
        type: TrackType
    ) {
        val newPath = "px_selector/$path"
        val finalData = commonData + data
        if (enabled) {
            TrackBuilder(type, newPath)
                .withApplicationContext("px_selector")
                .withData(finalData)
                .send()
        }
    }
}
