/*
 * Melidata tracking configuration that sends tracks in deferred mode, always reports them as
 * trackable, and gives no tracking module. It acts as its own track customizer:
 * getTrackCustomizable returns this object, so customizeTrackBuilder clears the path on every
 * builder passed to it.
 */
package com.mercadopago.android.moneyin.v2.commons.tracking

import android.content.Context
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

class DeferedMelidataConfiguration : MelidataBehaviour.MelidataBehaviourConfiguration,
    MelidataBehaviour.OnCustomizeTrack {
    override fun customizeTrackBuilder(builder: TrackBuilder) {
        builder.setPath(null)
    }

    override fun getTrackCustomizable(): MelidataBehaviour.OnCustomizeTrack {
        return this
    }

    override fun getTrackMode(): TrackMode {
        return TrackMode.DEFERRED
    }

    override fun isTrackable(): Boolean {
        return true
    }

    override fun getTrackingModule(context: Context): String? {
        return null
    }
}
