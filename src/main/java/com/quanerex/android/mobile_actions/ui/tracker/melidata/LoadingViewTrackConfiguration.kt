/*
 * Configures loading-view tracking as always trackable, under module mobile_actions, in normal
 * mode. The track's contents come from a LoadingViewTrackCustomizer built from the given action
 * and client.
 */
package com.quanerex.android.mobile_actions.ui.tracker.melidata

import android.content.Context
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

class LoadingViewTrackConfiguration(
    private val action: String,
    private val client: String
) : MelidataBehaviour.MelidataBehaviourConfiguration {

    override fun isTrackable(): Boolean =
        true

    override fun getTrackingModule(context: Context): String =
        "mobile_actions"

    /**
     * A new customizer is built on every call.
     */
    override fun getTrackCustomizable(): MelidataBehaviour.OnCustomizeTrack =
        LoadingViewTrackCustomizer(action, client)

    override fun getTrackMode(): TrackMode =
        TrackMode.NORMAL

    companion object
}
