/*
 * Melidata behaviour configuration that always reports the screen as trackable, uses deferred
 * track mode, supplies itself as the track customizer and names no tracking module. Its
 * customization step sets the track builder's path to null.
 */
package com.mercadopago.android.digital_accounts_components.activities

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

@StabilityInferred(parameters = 1)
class DeferredMelitaConfiguration : MelidataBehaviour.MelidataBehaviourConfiguration,
    MelidataBehaviour.OnCustomizeTrack {

    override fun isTrackable(): Boolean {
        return true
    }

    override fun getTrackMode(): TrackMode {
        return TrackMode.DEFERRED
    }

    override fun getTrackCustomizable(): MelidataBehaviour.OnCustomizeTrack {
        return this
    }

    override fun getTrackingModule(context: Context): String? {
        return null
    }

    override fun customizeTrackBuilder(builder: TrackBuilder) {
        builder.setPath(null)
    }
}
