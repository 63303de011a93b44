/*
 * Supplies a tracking configuration whose only effect is to set a fixed, lower-cased path on each
 * track builder it receives. getTrackCustomizable returns the object itself, which makes
 * customizeTrackBuilder the callback that applies the path. isTrackable reports false, and the
 * track mode and tracking module are null.
 */
package com.quanerex.android.discounts.sellers.utils.tracking;

import android.content.Context;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

import java.util.Locale;

public class MelidataBehaviourConfiguration implements
        MelidataBehaviour.MelidataBehaviourConfiguration,
        MelidataBehaviour.OnCustomizeTrack {
    private final String path;

    public MelidataBehaviourConfiguration(final String path) {
        // Lower-cases the path with the device's default locale. A null path stays null and is
        // later set as null on the builder.
        this.path = path != null ? path.toLowerCase(Locale.getDefault()) : null;
    }

    @Override
    public void customizeTrackBuilder(final TrackBuilder trackBuilder) {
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
    public boolean isTrackable() {
        return false;
    }

    @Override
    public String getTrackingModule(final Context context) {
        return null;
    }
}
