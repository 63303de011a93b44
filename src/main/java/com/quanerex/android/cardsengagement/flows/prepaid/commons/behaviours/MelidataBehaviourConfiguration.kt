/*
 * Gives MelidataBehaviour tracking settings driven by an optional path. A null path makes the
 * screen untrackable; otherwise the object returns itself as the track customizer and writes the
 * path onto each TrackBuilder. Module and track mode are left null.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.commons.behaviours

import android.content.Context
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

class MelidataBehaviourConfiguration(private val path: String?) :
    MelidataBehaviour.MelidataBehaviourConfiguration, MelidataBehaviour.OnCustomizeTrack {

    override fun getTrackingModule(context: Context): String? = null

    override fun getTrackMode(): TrackMode? = null

    override fun isTrackable(): Boolean = path != null

    override fun getTrackCustomizable(): MelidataBehaviour.OnCustomizeTrack? = this

    override fun customizeTrackBuilder(trackBuilder: TrackBuilder) {
        path?.let { trackBuilder.setPath(it) }
    }
}
