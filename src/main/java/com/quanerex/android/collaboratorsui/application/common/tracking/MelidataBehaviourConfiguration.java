/*
 * Supplies a tracking behaviour that stamps each track with a lowercased screen path. A null path
 * turns tracking off through isTrackable, and track mode and tracking module are left null.
 */
package com.quanerex.android.collaboratorsui.application.common.tracking;

import android.content.Context;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

import java.util.Locale;

public class MelidataBehaviourConfiguration implements MelidataBehaviour.MelidataBehaviourConfiguration,
        MelidataBehaviour.OnCustomizeTrack {

    private final String path;

    public MelidataBehaviourConfiguration(String path) {
        // Lowercasing uses the device's default locale, so "MyScreen" becomes "myscreen", but
        // locales with special casing rules, such as Turkish, can yield a different path for the
        // same input.
        this.path = path == null ? null : path.toLowerCase(Locale.getDefault());
    }

    @Override
    public boolean isTrackable() {
        return this.path != null;
    }

    @Override
    public void customizeTrackBuilder(TrackBuilder trackBuilder) {
        trackBuilder.setPath(this.path);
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
}
