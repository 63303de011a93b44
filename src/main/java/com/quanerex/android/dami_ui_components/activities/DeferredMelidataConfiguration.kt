/*
 * Analytics configuration that enables tracking in deferred mode and names no tracking module. It
 * returns itself as the track customizer, so each track builder it is handed has its path cleared
 * to null.
 */
package com.quanerex.android.dami_ui_components.activities

import android.content.Context
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

class DeferredMelidataConfiguration :
    MelidataBehaviour.MelidataBehaviourConfiguration, MelidataBehaviour.OnCustomizeTrack {
    override fun customizeTrackBuilder(builder: TrackBuilder) {
        builder.setPath(null)
    }

    override fun getTrackCustomizable(): MelidataBehaviour.OnCustomizeTrack? = this

    override fun isTrackable(): Boolean = true

    override fun getTrackMode(): TrackMode? = TrackMode.DEFERRED

    override fun getTrackingModule(context: Context): String? = null
}
