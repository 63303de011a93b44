/*
 * Sends analytics for a Flox event holding CardsTrackingData. Each Track becomes a ViewTracker2 or
 * an EventTracker2 according to its type. It is then sent through MeliDataTracker's view or event
 * builder, depending on whether it is a ViewTracker or an EventTracker. Tracks go out one by one
 * in list order under the "cards-engagement-android" application context, and the callback is
 * never used.
 */
package com.quanerex.android.cardscomponents.flox.events.tracking

import com.quanerex.android.cardscomponents.flox.events.tracking.model.TrackType
import com.quanerex.android.cardscomponents.flox.events.tracking.tracker.EventTracker
import com.quanerex.android.cardscomponents.flox.events.tracking.tracker.EventTracker2
import com.quanerex.android.cardscomponents.flox.events.tracking.tracker.ViewTracker
import com.quanerex.android.cardscomponents.flox.events.tracking.tracker.ViewTracker2
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.melidata.MeliDataTracker

class CardsTrackingPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // Nothing is tracked without an attached activity
        if (flox.activity == null) return
        // Null data ends the call, while data of another class throws on this cast.
        val cardsTrackingData = event.data as CardsTrackingData? ?: return
        // An empty track list sends nothing.
        cardsTrackingData.tracks.forEach {
            // View tracks take the referral from melidata, event tracks take the action instead.
            val tracker = when (it.type) {
                TrackType.VIEW -> ViewTracker2(
                    view = it.melidata.path,
                    referral = it.melidata.referral,
                    params = it.melidata.params
                )

                TrackType.EVENT -> EventTracker2(
                    path = it.melidata.path,
                    action = it.melidata.action,
                    params = it.melidata.params
                )
            }

            when (tracker) {
                is ViewTracker -> {
                    // Only view tracks are tagged with the "flox" technology. Referral and params
                    // are attached only when non-null.
                    MeliDataTracker
                        .trackView(tracker.view)
                        .withApplicationContext("cards-engagement-android")
                        .addTechnology("flox").apply {
                            tracker.referral?.let(this::withFragmentData)
                            tracker.params?.let(this::withData)
                        }.send()
                }

                is EventTracker -> {
                    // The action is appended to the path with no separator: path "/cards/home" and
                    // action "/tap" give "/cards/home/tap", and a null action leaves the path
                    // unchanged.
                    MeliDataTracker
                        .trackEvent(
                            tracker.path + (tracker.action ?: "")
                        ).apply {
                            tracker.params?.let(this::withData)
                        }
                        .withApplicationContext("cards-engagement-android")
                        .send()
                }
            }
        }
    }
}
