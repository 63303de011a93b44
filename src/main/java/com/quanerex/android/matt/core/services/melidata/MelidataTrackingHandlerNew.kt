/*
 * Runs melidataService.newHandleMelidataTracking in a fresh IO coroutine for each call, so the
 * caller returns at once and never waits for the work.
 */
package com.quanerex.android.matt.core.services.melidata

import com.quanerex.android.matt.core.dto.TrackingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MelidataTrackingHandlerNew(private val melidataService: MelidataServiceNew) {

    fun handleMelidataTracking(trackingData: TrackingData) {
        CoroutineScope(Dispatchers.IO).launch {
            melidataService.newHandleMelidataTracking(trackingData)
        }
    }
}
