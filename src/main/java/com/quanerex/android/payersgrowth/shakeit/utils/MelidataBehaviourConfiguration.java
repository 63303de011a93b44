/*
 * Fixed tracking settings read through the MelidataBehaviour interfaces. The object reports
 * whether tracking is on and, because getTrackCustomizable returns this object itself, sets the
 * same path on every TrackBuilder passed to it. The path and the flag come from the constructor
 * and never change.
 */
package com.quanerex.android.payersgrowth.shakeit.utils;

import android.content.Context;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

public class MelidataBehaviourConfiguration
        implements MelidataBehaviour.MelidataBehaviourConfiguration, MelidataBehaviour.OnCustomizeTrack {
    private final String path;
    private final boolean isTrackable;

    public MelidataBehaviourConfiguration(final String path, final boolean isTrackable) {
        this.path = path;
        this.isTrackable = isTrackable;
    }

    @Override
    public boolean isTrackable() {
        return isTrackable;
    }

    @Override
    public void customizeTrackBuilder(final TrackBuilder builder) {
        builder.setPath(path);
    }

    @Override
    public MelidataBehaviour.OnCustomizeTrack getTrackCustomizable() {
        return this;
    }

    /**
     * Track mode and tracking module are both returned as null. Only trackability and the path are
     * configured by this class.
     */
    @Override
    public TrackMode getTrackMode() {
        return null;
    }

    @Override
    public String getTrackingModule(final Context context) {
        return null;
    }
}
