/*
 * Merges a given track into the one held by QrDataStore, working on the injected dispatcher.
 */
package com.quanerex.android.cashout.domain.usecases.calculator

import com.quanerex.android.cashout.data.repositories.QrDataStore
import com.quanerex.android.cashout.domain.models.Track
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ModifierTrackUseCase(
    private val defaultDispatcher: CoroutineDispatcher,
    private val cashoutPreference: QrDataStore
) {

    suspend fun modifyTrack(track: Track): Track = withContext(defaultDispatcher) {
        // If a track is stored, the result keeps its other fields but takes name, receiver and
        // owner from the argument. If none is stored, the argument is returned unchanged.
        cashoutPreference.track?.copy(
            name = track.name,
            receiver = track.receiver,
            owner = track.owner
        ) ?: track
    }
}
