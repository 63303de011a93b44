/*
 * Supplies a tracking behaviour configuration that keeps tracking on, leaves the tracking module
 * null, puts tracks in deferred mode and clears the path on each track builder.
 */
package com.quanerex.android.da_ops_management.core.common.presentation.utils

import android.content.Context
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

class DeferredMelidataConfiguration : MelidataBehaviour.MelidataBehaviourConfiguration, MelidataBehaviour.OnCustomizeTrack {

    override fun isTrackable(): Boolean {
        return true
    }

    override fun getTrackingModule(context: Context): String? {
        return null
    }

    override fun getTrackCustomizable(): MelidataBehaviour.OnCustomizeTrack? {
        // Returns itself, so customizeTrackBuilder below is the hook applied to tracks.
        return this
    }

    override fun getTrackMode(): TrackMode? {
        return TrackMode.DEFERRED
    }

    override fun customizeTrackBuilder(builder: TrackBuilder) {
        builder.setPath(null)
    }
}
