/*
 * Sends an analytics track described by an action's TrackData, picking a view, event or app track
 * from its type string. View and event tracks are built with MeliDataTracker's builder, which gets
 * optional params (and fragment data for views) and a fixed application context before sending.
 * App tracks are handed to MeliDataTrackerWrapper2 with the path and params.
 */
package com.quanerex.android.nfcpushprovisioning.flows.command.track

import androidx.lifecycle.MutableLiveData
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.Action
import com.quanerex.android.nfcpushprovisioning.flows.actions.track.TrackData
import com.quanerex.android.nfcpushprovisioning.flows.command.base.Command2
import com.quanerex.android.nfcpushprovisioning.flows.tracker.MeliDataTrackerWrapper2
import com.quanerex.android.nfcpushprovisioning.flows.tracker.Tracker2

class TrackCommand(val tracker: Tracker2) : Command2 {

    companion object {
        private const val TRACK_TYPE_VIEW = "VIEW"
        private const val TRACK_TYPE_EVENT = "EVENT"
        private const val TRACK_TYPE_APP = "APP"
        private const val APPLICATION_CONTEXT = "nfcpushprovisioning_module"
    }

    override fun execute(
        action: Action,
        liveData: MutableLiveData?,
        isFromView: Boolean?
    ) {
        // action.data must hold a TrackData; any other type makes this cast throw
        // ClassCastException.
        with(action.data as TrackData) {
            // Matching is exact and case-sensitive, so "view" reaches the else branch and only
            // logs an error.
            when (type) {
                // A null melidata skips the track silently, with no log.
                TRACK_TYPE_VIEW -> melidata?.let { model ->
                    val path = model.path
                    val params = model.params
                    val fragmentData = model.fragmentData
                    val builder = MeliDataTracker.trackView(path)
                    // Fragment data and params are attached only when present, so a track with
                    // neither sends just the path and context.
                    if (fragmentData != null) {
                        builder.withFragmentData(fragmentData)
                    }
                    if (params != null) {
                        builder.withData(params)
                    }
                    builder.withApplicationContext(APPLICATION_CONTEXT)
                    builder.send()
                }
                TRACK_TYPE_EVENT -> melidata?.let { model ->
                    val path = model.path
                    val params = model.params
                    val builder = MeliDataTracker.trackEvent(path)
                    if (params != null) {
                        builder.withData(params)
                    }
                    builder.withApplicationContext(APPLICATION_CONTEXT)
                    builder.send()
                }
                TRACK_TYPE_APP -> melidata?.let { model ->
                    MeliDataTrackerWrapper2.trackApp(model.path, model.params)
                }
                else -> Log.error("TrackType does not match with any type ->")
            }
        }
    }
}
