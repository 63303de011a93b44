package com.quanerex.android.errorhandler.v2.configure

import com.quanerex.android.errorhandler.v2.tracks.actions.TraceTrackSource

/**
 * The host app's settings for the SDK: where its screens redirect to and, optionally, the track
 * source its error traces are sent through (the SDK's own backend client when null).
 */
class ErrorHandlerConfig(
    val provider: RedirectionProvider,
    val trackSource: TraceTrackSource? = null
) {

    class Builder(val provider: RedirectionProvider)
}
