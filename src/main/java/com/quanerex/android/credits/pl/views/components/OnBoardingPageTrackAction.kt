/*
 * Sends the onboarding page's tracking data when invoked, as a no-argument function object. View
 * events with a path go through a TrackBuilder that is set up step by step and then sent. Every
 * other non-null payload is passed to j6.i.
 */
package com.quanerex.android.credits.pl.views.components

import com.google.android.gms.internal.mlkit_vision_common.j6
import com.quanerex.android.credits.pl.model.dto.components.data.OnBoardingPageData
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackFactory
import com.quanerex.android.melidata.TrackMode
import java.util.Locale

internal class OnBoardingPageTrackAction(
    private val page: OnBoardingPageData,
    private val onBoardingView: OnBoardingView
) : () -> Unit {

    override fun invoke() {
        // Pages without track or melidata data send nothing.
        val melidata = page.track?.melidata ?: return
        // Only view events with a path are sent directly; anything else is handed over as is
        if (!melidata.path.isNullOrEmpty() &&
            melidata.type?.uppercase(Locale.getDefault()) == "VIEW"
        ) {
            val trackBuilder: TrackBuilder = TrackFactory.create(null)
            trackBuilder.setTrackMode(TrackMode.NORMAL)
            trackBuilder.setPath(melidata.path)
            trackBuilder.withData(melidata.eventData)
            // Each experiment entry is registered under the same path as the event.
            melidata.experiment?.let { experiment: Map<String, String> ->
                for (elem: Map.Entry<String, String> in experiment) {
                    trackBuilder.addExperiment(melidata.path, elem.key, elem.value)
                }
            }
            trackBuilder.send()
            // This return keeps a sent view event from also reaching the fallback call.
            return
        }
        j6.i(melidata)
    }
}
