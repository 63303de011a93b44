/*
 * Tracking settings with the same shape as the shake-it variant, except that trackability is
 * derived from the path. A null path turns tracking off, and any other path is lowercased once in
 * the constructor, so "Home/Landing" becomes "home/landing".
 */
package com.quanerex.android.profileengine.peui.common.tracking;

import android.content.Context;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

import java.util.Locale;

public class MelidataBehaviourConfiguration
        implements MelidataBehaviour.MelidataBehaviourConfiguration, MelidataBehaviour.OnCustomizeTrack {
    private final String path;

    public MelidataBehaviourConfiguration(final String path) {
        // Lowercasing uses the device's default locale, so the stored path can differ by locale.
        // Under Turkish, for example, "I" becomes a dotless i.
        this.path = path == null ? null : path.toLowerCase(Locale.getDefault());
    }

    @Override
    public boolean isTrackable() {
        return path != null;
    }

    @Override
    public void customizeTrackBuilder(final TrackBuilder builder) {
        builder.setPath(path);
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
    public String getTrackingModule(final Context context) {
        return null;
    }
}
