/*
 * Melidata configuration that marks the screen trackable in deferred mode, with no tracking
 * module. It also acts as its own track customizer, clearing the path on each track builder it is
 * given.
 */
package com.quanerex.android.transferscheckout.commons.activities

import android.content.Context
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

class DeferredMelidataConfiguration : MelidataBehaviour.MelidataBehaviourConfiguration, MelidataBehaviour.OnCustomizeTrack {

    override fun getTrackingModule(context: Context): String? {
        return null
    }

    override fun isTrackable(): Boolean {
        return true
    }

    override fun getTrackMode(): TrackMode? {
        return TrackMode.DEFERRED
    }

    /**
     * Returning this makes customizeTrackBuilder below the hook applied to tracks.
     */
    override fun getTrackCustomizable(): MelidataBehaviour.OnCustomizeTrack? {
        return this
    }

    override fun customizeTrackBuilder(builder: TrackBuilder) {
        builder.setPath(null)
    }
}
