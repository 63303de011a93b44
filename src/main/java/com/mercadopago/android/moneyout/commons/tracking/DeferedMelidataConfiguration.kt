/*
 * Deferred tracking configuration for the analytics library: every track counts as trackable, no
 * tracking module is named, and the class is its own track customizer.
 */
package com.mercadopago.android.moneyout.commons.tracking

import android.content.Context
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

class DeferedMelidataConfiguration : MelidataBehaviour.MelidataBehaviourConfiguration, MelidataBehaviour.OnCustomizeTrack {

    override fun getTrackMode(): TrackMode {
        return TrackMode.DEFERRED
    }

    override fun getTrackingModule(context: Context): String? {
        return null
    }

    override fun getTrackCustomizable(): MelidataBehaviour.OnCustomizeTrack {
        return this
    }

    override fun isTrackable(): Boolean {
        return true
    }

    /**
     * Reached because getTrackCustomizable returns this; each customized builder has its path set
     * to null.
     */
    override fun customizeTrackBuilder(builder: TrackBuilder) {
        builder.setPath(null)
    }
}
