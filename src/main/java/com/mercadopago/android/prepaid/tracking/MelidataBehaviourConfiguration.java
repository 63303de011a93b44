/*
 * Supplies a behaviour configuration that opts out of tracking: isTrackable returns false and
 * every other setting returns null, so no customizer, track mode or module name is provided.
 */
package com.mercadopago.android.prepaid.tracking;

import android.content.Context;

import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

public class MelidataBehaviourConfiguration implements MelidataBehaviour.MelidataBehaviourConfiguration {

    @Override
    public MelidataBehaviour.OnCustomizeTrack getTrackCustomizable() {
        return null;
    }

    @Override
    public TrackMode getTrackMode() {
        return null;
    }

    @Override
    public String getTrackingModule(final Context context) {
        return null;
    }

    @Override
    public boolean isTrackable() {
        return false;
    }
}
