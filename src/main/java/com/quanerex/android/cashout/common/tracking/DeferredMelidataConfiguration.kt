package com.quanerex.android.cashout.common.tracking

import android.content.Context
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

/**
 * Melidata Configuration for deferred track activation.
 */
class DeferredMelidataConfiguration :
    MelidataBehaviour.MelidataBehaviourConfiguration,
    MelidataBehaviour.OnCustomizeTrack {

    /**
     * Uses this configuration as the customizer of the deferred track.
     */
    override fun getTrackCustomizable(): MelidataBehaviour.OnCustomizeTrack? = this

    /**
     * Sets the deferred track as capable of being sent.
     */
    override fun isTrackable() = true

    /**
     * Sets the track mode as deferred.
     */
    override fun getTrackMode(): TrackMode? = TrackMode.DEFERRED

    /**
     * No tracking module is set.
     */
    override fun getTrackingModule(context: Context): String? = null

    /**
     * Clears the path of the track.
     */
    override fun customizeTrackBuilder(builder: TrackBuilder) {
        // getTrackCustomizable returns this instance, so this runs for tracks built with this
        // configuration and always leaves them with a null path.
        builder.setPath(null)
    }
}
