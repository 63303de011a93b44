/*
 * Supplies tracking configuration for a behaviour. Tracking is enabled only when a path was given,
 * and the track mode and tracking module are left null.
 */
package com.quanerex.android.commons.behaviour

import android.content.Context

import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

internal class MelidataBehaviourConfiguration(private val path: String?):
        MelidataBehaviour.MelidataBehaviourConfiguration, MelidataBehaviour.OnCustomizeTrack {
    override fun isTrackable(): Boolean = path != null

    override fun getTrackMode(): TrackMode? = null

    override fun customizeTrackBuilder(trackBuilder: TrackBuilder) {
        trackBuilder.setPath(path)
    }

    /**
     * Returns this same object as the customizer, so each track builder it receives gets the
     * constructor's path.
     */
    override fun getTrackCustomizable(): MelidataBehaviour.OnCustomizeTrack? = this

    override fun getTrackingModule(context: Context): String? {
        return null
    }
}
