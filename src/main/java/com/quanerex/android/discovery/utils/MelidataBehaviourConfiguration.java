/*
 * Tracking configuration that acts as both the behaviour configuration and its own track
 * customizer. getTrackCustomizable returns this same object, so the customizeTrackBuilder defined
 * here is the one that sets the path given at construction on each builder it receives. Tracking
 * is reported as always enabled, while track mode and tracking module are left null.
 */
package com.quanerex.android.discovery.utils;

import android.content.Context;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

public class MelidataBehaviourConfiguration implements MelidataBehaviour.MelidataBehaviourConfiguration,
        MelidataBehaviour.OnCustomizeTrack {
    private final String path;

    public MelidataBehaviourConfiguration(final String path) {
        this.path = path;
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

    @Override
    public boolean isTrackable() {
        return true;
    }
}
