package com.quanerex.android.mgm.seller.common.tracking;

import android.content.Context;
import android.support.annotation.Nullable;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

import java.util.Locale;

/**
 * Generic implementation of a Melidata Behaviour Configuration.
 *
 */
public class MelidataBehaviourConfiguration implements MelidataBehaviour.MelidataBehaviourConfiguration, MelidataBehaviour.OnCustomizeTrack {

    /**
     * The path to be tracked.
     */
    private final String path;

    /**
     * Constructor method that receives a path to be tracked.
     *
     * @param path the path to be tracked
     */
    public MelidataBehaviourConfiguration(@Nullable final String path) {
        // A null path makes isTrackable() false. Otherwise the path is lowercased with the
        // device's default locale, so its casing follows that locale.
        if (path == null) {
            this.path = null;
        } else {
            this.path = path.toLowerCase(Locale.getDefault());
        }
    }

    @Override
    public boolean isTrackable() {
        return path != null;
    }

    @Nullable
    @Override
    public TrackMode getTrackMode() {
        return null;
    }

    @Override
    public void customizeTrackBuilder(TrackBuilder builder) {
        builder.setPath(path);
    }

    @Nullable
    @Override
    public MelidataBehaviour.OnCustomizeTrack getTrackCustomizable() {
        // This same instance customizes each track, so the builder always gets the stored path.
        return this;
    }

    @Nullable
    @Override
    public String getTrackingModule(Context context) {
        return null;
    }
}
