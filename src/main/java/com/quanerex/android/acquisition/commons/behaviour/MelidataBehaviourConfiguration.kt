/*
 * Sets up tracking for one screen from a single optional path. A null path turns tracking off.
 * Otherwise the same object serves as the customizer that puts the path onto each track builder.
 */
package com.quanerex.android.acquisition.commons.behaviour

import android.content.Context
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

class MelidataBehaviourConfiguration(private val path: String?) :
    MelidataBehaviour.MelidataBehaviourConfiguration,
    MelidataBehaviour.OnCustomizeTrack {

    override fun isTrackable(): Boolean = path != null

    override fun getTrackingModule(context: Context): String? = null

    override fun getTrackMode(): TrackMode? = null

    /**
     * Returns itself, so customizeTrackBuilder below is the hook that receives each track builder.
     */
    override fun getTrackCustomizable(): MelidataBehaviour.OnCustomizeTrack = this

    override fun customizeTrackBuilder(trackBuilder: TrackBuilder) {
        trackBuilder.setPath(path)
    }
}
