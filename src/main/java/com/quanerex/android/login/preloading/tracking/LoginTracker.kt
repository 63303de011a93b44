/*
 * Sends a PreloadingTrack to analytics: track maps the event's domain Type onto the matching
 * TrackType, starts a TrackBuilder with the event name, attaches params when there are any and
 * sends it.
 */
package com.quanerex.android.login.preloading.tracking

import com.quanerex.android.authlogincore.tracking.domain.DomainTracker
import com.quanerex.android.authlogincore.tracking.domain.Type
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

// ================================================================================================================
// LOGIN TRACKER (INFRASTRUCTURE)
// ================================================================================================================
// It follows the interface defined in PreloadingTracker.
class LoginTracker(
    val senderTrackUseCase: DomainTracker = DomainTracker()
) : PreloadingTracker {
    override fun track(track: PreloadingTrack) {
        // One branch per Type value and no else keeps this when exhaustive, so a new Type value
        // will not compile here until it gets a branch.
        val trackType = when(track.type){
            Type.EVENT -> TrackType.EVENT
            Type.VIEW -> TrackType.VIEW
            Type.CONTROL -> TrackType.CONTROL
            Type.APP -> TrackType.APP
            Type.SHOW -> TrackType.SHOW
            Type.WATCH -> TrackType.WATCH
        }
        val builder = TrackBuilder(trackType, track.name)
        // Events whose params are null, such as every NoParamTrack, are sent with no data; the
        // cast hands the map to withData as Map<String, Any?>.
        track.params?.let {
            @Suppress("UNCHECKED_CAST")
            builder.withData(it as Map<String, Any?>)
        }
        builder.send()
    }
}
