/*
 * Sends a TrackingEvent as a view through MeliDataTracker. The path is lowercased with the default
 * locale and the event data is attached. Fragment data and each experiment are added only when
 * given, then the view is sent once.
 */
package com.quanerex.android.singleplayer.billpayments.tracking

import com.quanerex.android.melidata.MeliDataTracker
import java.util.Locale

object TrackingSender {
    @JvmStatic
    fun send(
        view: TrackingEvent,
        experiments: Map<String, String>?,
        fragmentActivityData: String?
    ) {
        val trackView = MeliDataTracker.trackView(view.path.lowercase(Locale.getDefault()))
        trackView.withData(view.data)
        fragmentActivityData?.let {
            trackView.withFragmentData(fragmentActivityData)
        }
        experiments?.let {
            it.forEach { (key, value) ->
                trackView.addExperiment(
                    key,
                    value
                )
            }
        }
        // Must come last, after all data and experiments have been attached.
        trackView.send()
    }
}
