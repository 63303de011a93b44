/*
 * Sets tracking to deferred mode, always trackable, with no tracking module. The same object also
 * acts as its own track customizer.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.activities

import android.content.Context
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

class DeferredMelidataConfiguration : MelidataBehaviour.MelidataBehaviourConfiguration, MelidataBehaviour.OnCustomizeTrack {
    override fun getTrackingModule(context: Context): String? {
        return null
    }

    override fun getTrackMode(): TrackMode {
        return TrackMode.DEFERRED
    }

    override fun isTrackable(): Boolean {
        return true
    }

    override fun getTrackCustomizable(): MelidataBehaviour.OnCustomizeTrack {
        return this
    }

    override fun customizeTrackBuilder(builder: TrackBuilder) {
        // Every track built through this customizer has its path cleared to null.
        builder.setPath(null)
    }
}
