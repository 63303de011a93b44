/*
 * Supplies a tracking configuration whose only customization is the path. Tracking is on only when
 * a path was given. getTrackCustomizable returns this same object, so it acts as both the
 * configuration and its own track customizer. Track mode and tracking module are left null.
 */
package com.quanerex.android.melicards.prepaid.commons.behaviours

import android.content.Context
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

class MelidataBehaviourConfiguration(private val path: String?): MelidataBehaviour.MelidataBehaviourConfiguration, MelidataBehaviour.OnCustomizeTrack {
    override fun isTrackable(): Boolean {
        return this.path != null
    }

    override fun getTrackMode(): TrackMode? {
        return null
    }

    override fun getTrackingModule(context: Context): String? {
        return null
    }

    override fun getTrackCustomizable(): MelidataBehaviour.OnCustomizeTrack? {
        return this
    }

    override fun customizeTrackBuilder(trackBuilder: TrackBuilder) {
        trackBuilder.setPath(this.path)
    }
}
