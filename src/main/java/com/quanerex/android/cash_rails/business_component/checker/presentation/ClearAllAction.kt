/*
 * Cancels any running validation, empties the shared track cache, then publishes an empty track
 * list.
 */
package com.quanerex.android.cash_rails.business_component.checker.presentation

import com.quanerex.android.cash_rails.commons.presentation.track.cache.TrackPostCache

class ClearAllAction(private val receiver: MelidataCheckerViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.validationJob?.cancel()
        // Holds the list's own monitor while clearing, so this runs one at a time with any other
        // code that synchronizes on it.
        synchronized(TrackPostCache.entries) {
            TrackPostCache.entries.clear()
        }
        receiver.tracks.value = emptyList()
    }
}
