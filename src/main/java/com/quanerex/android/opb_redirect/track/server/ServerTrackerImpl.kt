/*
 * Holds a TrackSink as a ServerTrackSink, with an empty companion object.
 */
package com.quanerex.android.opb_redirect.track.server

import com.quanerex.android.opb_redirect.track.TrackSink

class ServerTrackerImpl(val tracker: TrackSink) : ServerTrackSink {

    companion object
}
