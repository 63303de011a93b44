/*
 * Adds the cashout amount saved in preferences to a track's melidata event data, working on the
 * injected dispatcher.
 */
package com.quanerex.android.cashout.domain.usecases.calculator

import com.quanerex.android.cashout.data.repositories.QrDataStore
import com.quanerex.android.cashout.data.track.TrackEventMerger
import com.quanerex.android.cashout.domain.models.Track
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ModifierTrackUseCase(
    private val defaultDispatcher: CoroutineDispatcher,
    private val cashoutPreference: QrDataStore,
) {
    /**
     * A null track returns null, and a track without melidata is copied with melidata still null.
     */
    suspend operator fun invoke(track: Track?): Track? =
        withContext(defaultDispatcher) {
            track?.copy(
                melidata =
                    track.melidata?.let { melidata ->
                        TrackEventMerger()
                        val mapMelidata = melidata.eventData
                        // Reads the "cashout_amount" key that SaveAmountUseCase writes, defaulting
                        // to 0.0 and turned into text, so 12.5f becomes "12.5". Since putAll runs
                        // last, it replaces any existing "amount" entry.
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
