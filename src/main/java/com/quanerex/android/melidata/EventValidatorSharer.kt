/*
 * Hands each qualifying track to every registered callback, one coroutine per callback, so
 * doAction returns without waiting on them.
 */
package com.quanerex.android.melidata

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class EventValidatorSharer(private val melidataEventListenableList: List<TrackCallback> = emptyList()) {

    /**
     * SupervisorJob keeps one failing listener coroutine from cancelling the others or the scope;
     * its failure goes to the attached handler.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default + EventValidatorSharerExceptionHandler(sharer = this)
    )

    public fun doAction(track: Track) {
        if (track.path.isNullOrEmpty()) return
        // The flag is read again on every call.
        if (!FeatureFlagChecker.isFeatureEnabled("melidata_event_sharer", false)) return
        if (melidataEventListenableList.isEmpty()) return

        melidataEventListenableList.forEach { listener ->
            scope.launch {
                notifyListener(listener, track)
            }
        }
    }
}
