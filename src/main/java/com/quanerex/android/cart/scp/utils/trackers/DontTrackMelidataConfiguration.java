/*
 * Tracking configuration that opts out of tracking: isTrackable returns false, and the track mode,
 * tracking module and track customizer getters all return null.
 */
package com.quanerex.android.cart.scp.utils.trackers;

import android.content.Context;

import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

public class DontTrackMelidataConfiguration implements MelidataBehaviour.MelidataBehaviourConfiguration {

    @Override
    public TrackMode getTrackMode() {
        // Callers get null here, as from the other object getters, so they must handle a missing
        // mode.
        return null;
    }

    @Override
    public String getTrackingModule(Context context) {
        return null;
    }

    @Override
    public boolean isTrackable() {
        return false;
    }

    @Override
    public MelidataBehaviour.OnCustomizeTrack getTrackCustomizable() {
        return null;
    }
}
