/*
 * Supplies a fixed path and data map as a Melidata behaviour configuration that customises its own
 * tracks. getTrackCustomizable returns this object, so customizeTrackBuilder writes the stored
 * path and data onto the builder, while track mode and module are returned as null.
 */
package com.quanerex.android.instore.core.tracking;

import android.content.Context;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

import java.util.HashMap;
import java.util.Map;

public class MelidataBehaviourConfiguration implements MelidataBehaviour.MelidataBehaviourConfiguration,
        MelidataBehaviour.OnCustomizeTrack {

    private static final long serialVersionUID = 2002389341265160418L;

    private final Map<String, ?> data;
    private final String path;

    public MelidataBehaviourConfiguration(String path, Map<String, ? extends Object> data) {
        this.path = path;
        this.data = data;
    }

    @Override
    public boolean isTrackable() {
        // Tracking is off only when path is null, so an empty path still counts as trackable.
        return path != null;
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
    public MelidataBehaviour.OnCustomizeTrack getTrackCustomizable() {
        return this;
    }

    @Override
    public void customizeTrackBuilder(TrackBuilder builder) {
        // The builder gets a new HashMap copy of data and never the stored map, so data must be
        // non-null or the copy throws.
        builder.setPath(path).withData(new HashMap<>(data));
    }
}
