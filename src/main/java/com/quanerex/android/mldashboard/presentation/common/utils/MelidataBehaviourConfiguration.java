/*
 * Holds a fixed Melidata tracking setup. The trackable flag comes from the constructor. The
 * instance returns itself as the track customizer, so customizeTrackBuilder writes the stored path
 * onto each TrackBuilder it receives. Tracking module and track mode are both left null.
 */
package com.quanerex.android.mldashboard.presentation.common.utils;

import android.content.Context;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

/**
 * Melidata behaviour configuration
 */
public class MelidataBehaviourConfiguration
        implements MelidataBehaviour.MelidataBehaviourConfiguration, MelidataBehaviour.OnCustomizeTrack {

    private final String path;

    private final boolean track;

    public MelidataBehaviourConfiguration(String path, boolean track) {
        this.path = path;
        this.track = track;
    }

    @Override
    public String getTrackingModule(final Context context) {
        return null;
    }

    @Override
    public boolean isTrackable() {
        return track;
    }

    @Override
    public MelidataBehaviour.OnCustomizeTrack getTrackCustomizable() {
        // Returning this is the only route by which the stored path reaches a track.
        return this;
    }

    @Override
    public TrackMode getTrackMode() {
        return null;
    }

    @Override
    public void customizeTrackBuilder(TrackBuilder trackBuilder) {
        // Sets the path on every customized track, even when track was false.
        trackBuilder.setPath(path);
    }
}
