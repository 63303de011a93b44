/*
 * Tracking configuration that stamps one fixed, lowercased path onto every track it customizes,
 * acting as its own customizer, always reporting itself trackable and returning null for track
 * mode and module.
 */
package com.mercadopago.activitieslist.utils;

import android.content.Context;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

import java.util.Locale;

public class MelidataBehaviourConfiguration implements MelidataBehaviour.MelidataBehaviourConfiguration, MelidataBehaviour.OnCustomizeTrack {

    private final String path;

    public MelidataBehaviourConfiguration(String path) {
        // Lowercasing uses the device's default locale, so the stored path follows that locale's
        // case rules.
        this.path = path.toLowerCase(Locale.getDefault());
    }

    @Override
    public void customizeTrackBuilder(TrackBuilder trackBuilder) {
        trackBuilder.setPath(path);
    }

    @Override
    public MelidataBehaviour.OnCustomizeTrack getTrackCustomizable() {
        return this;
    }

    @Override
    public TrackMode getTrackMode() {
        return null;
    }

    @Override
    public String getTrackingModule(Context context) {
        return null;
    }

    @Override
    public boolean isTrackable() {
        return true;
    }
}
