/*
 * Configures a tracking behaviour that sets one fixed, lowercased path on every track builder and
 * serves as its own track customizer. Tracking is on only when a path was given, and it leaves
 * both track mode and tracking module null.
 */
package com.quanerex.android.discounts.payers.core.behaviour;

import android.content.Context;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

import java.util.Locale;

public class MelidataBehaviourConfiguration implements MelidataBehaviour.MelidataBehaviourConfiguration, MelidataBehaviour.OnCustomizeTrack {
    private final String path;

    public MelidataBehaviourConfiguration(String path) {
        String str;
        // Lowercasing uses the device default locale, so "Checkout/Step" is stored as
        // "checkout/step"; a null path stays null, and isTrackable then returns false.
        if (path == null) {
            str = null;
        } else {
            str = path.toLowerCase(Locale.getDefault());
        }
        this.path = str;
    }

    @Override
    public void customizeTrackBuilder(TrackBuilder trackBuilder) {
        trackBuilder.setPath(path);
    }

    @Override
    public boolean isTrackable() {
        return path != null;
    }

    @Override
    public MelidataBehaviour.OnCustomizeTrack getTrackCustomizable() {
        // Returns itself, so customizeTrackBuilder in this class is the hook applied to each
        // builder.
        return this;
    }

    @Override
    public TrackMode getTrackMode() {
        return null;
    }

    @Override
    public String getTrackingModule(Context arg1) {
        return null;
    }
}
