package com.quanerex.android.cx.support.yoshi.meliphone.tracker.model

/**
 * Tracks the VoIP events of meliphone under a sub-path; data is the optional detail sent with it.
 */
interface MeliphoneTracker {

    fun trackError(subPathToTrack: String, data: String?)

    fun trackInfo(subPathToTrack: String, data: String?)

    fun trackSuccess(subPathToTrack: String, data: String?)
}
