/*
 * Forwards a MelidataTrack to the MeliDataTracker library as an event under a fixed application
 * context, attaching data only when it is present.
 */
package com.quanerex.android.screenshots_manager.core.track

import androidx.annotation.Keep
import com.quanerex.android.melidata.MeliDataTracker

class MelidataTracker{

    fun track(track: MelidataTrack){
        val path = track.state
        // An empty state sends no event at all.
        if(path.isEmpty()){
            return
        }

        MeliDataTracker.trackEvent(path).apply {
            withApplicationContext(APPLICATION_CONTEXT)
            track.data?.let {
                // Null or empty data maps are skipped rather than attached.
                if (it.isNotEmpty())
                    withData(it)
            }
            send()
        }
    }

    @Keep
    companion object {
        private const val APPLICATION_CONTEXT = "sreenshots_manager"
    }
}
