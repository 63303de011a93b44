/*
 * Turns an event whose data is CongratsPresentEventData into a second event and performs it
 * through flox. The brick id goes into a RenderEventData, and the original event's tracking is
 * rebuilt before being attached. The rebuild reads all of flox storage once and keeps only tracks
 * whose provider is "melidata". Each top-level string value, and each string value one map level
 * down, is passed through p0.g with that storage; every other value is kept as it is.
 */
package com.quanerex.android.credit_card.upgrade.components.performers.congratsPresent

import com.google.android.gms.internal.mlkit_vision_common.p0
import com.quanerex.android.credits.ui_components.flox.utils.a
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.RenderEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.e
import com.quanerex.android.flox.engine.performers.h
import com.quanerex.android.flox.engine.performers.j
import com.quanerex.android.flox.engine.tracking.FloxMelidataTrackData
import com.quanerex.android.flox.engine.tracking.FloxTrack
import com.quanerex.android.flox.engine.tracking.FloxTracking

@a(uiType = "credit_card_upgrade_congrats_present")
internal class CongratsPresentEventPerformer : h {

    override fun a(flox: Flox, event: FloxEvent<*>, callback: j?) {
        (event.data as CongratsPresentEventData?)?.let { eventData ->
            val renderEventData = RenderEventData().apply {
                this.brickId = eventData.brickId
            }

            val renderEvent = e().apply {
                c = renderEventData
                // Non-melidata tracks are dropped from the copied tracking whenever the event has
                // a track list.
                d = event.getTrackingWithSubstitutedVariables(flox)
            }.a("present")

            flox.performEvent(renderEvent)

            // Runs only after performEvent returns, and only when the event data was present.
            callback?.a()
        }
    }

    // Keeps only melidata tracks and resolves their string values against the flox storage.
    private fun FloxEvent<*>.getTrackingWithSubstitutedVariables(flox: Flox): FloxTracking? {
        // Storage is read once, even when the event has no tracks, and the same snapshot serves
        // every substitution.
        val storage = flox.storage.readAll()

        // With no tracking or no track list, the original tracking is returned unchanged.
        return tracking?.tracks?.let { tracks ->
            FloxTracking(
                tracks.filter { it.provider == "melidata" }
                    .map { track ->
                        val aliasedData = track.data as FloxMelidataTrackData
                        // A new track is built instead of changing the original: type, path,
                        // experiments and localDataParams are copied, and only eventData changes.
                        // For example {"a": s1, "b": {"c": s2, "d": 3}} becomes {"a": p0.g(s1,
                        // storage), "b": {"c": p0.g(s2, storage), "d": 3}}; maps nested deeper are
                        // not walked.
                        FloxTrack(
                            "melidata",
                            FloxMelidataTrackData(
                                aliasedData.type,
                                aliasedData.path,
                                aliasedData.experiments,
                                aliasedData.eventData.mapValues { (_, value) ->
                                    when (value) {
                                        is String -> p0.g(value, storage)
                                        is Map<*, *> -> value.entries.associate { (innerKey, innerValue) ->
                                            (innerKey as String) to when (innerValue) {
                                                is String -> p0.g(innerValue, storage)
                                                else -> innerValue!!
                                            }
                                        }
                                        else -> value
                                    }
                                },
                                aliasedData.localDataParams,
                            ),
                        )
                    },
            )
        } ?: tracking
    }
}
