/*
 * Merges stored preference data into tracks, with both operations running on the injected
 * dispatcher. modifyTrack lays an incoming track's name, receiver and owner over the stored track,
 * and invoke adds the stored amount to a track's melidata event data.
 */
package com.quanerex.android.cashout.domain.usecases.calculator

import com.quanerex.android.cashout.data.repositories.QrDataStore
import com.quanerex.android.cashout.data.track.TrackEventMerger
import com.quanerex.android.cashout.domain.models.Track
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ModifierTrackUseCase(
    private val defaultDispatcher: CoroutineDispatcher,
    private val cashoutPreference: QrDataStore
) {

    suspend fun modifyTrack(track: Track): Track = withContext(defaultDispatcher) {
        // When a track is stored, it keeps its other fields and takes only name, receiver and
        // owner from the argument; with none stored, the argument is returned unchanged.
        cashoutPreference.track?.copy(
            name = track.name,
            receiver = track.receiver,
            owner = track.owner
        ) ?: track
    }

    suspend operator fun invoke(track: Track?): Track? =
        withContext(defaultDispatcher) {
            // A null track gives null, and a track without melidata is copied with melidata still
            // null.
            track?.copy(
                melidata =
                    track.melidata?.let { melidata ->
                        TrackEventMerger()
                        val mapMelidata = melidata.eventData
                        val localEventData =
                            mapOf("amount" to cashoutPreference.preferences.getFloat("cashout_amount", 0.0f).toString())
                        melidata.copy(
                            // The stored amount is added to the event data, or used alone when there is none
                            eventData =
                                mapMelidata?.toMutableMap()?.apply { putAll(localEventData) } ?: localEventData
                        )
                    }
            )
        }
}
