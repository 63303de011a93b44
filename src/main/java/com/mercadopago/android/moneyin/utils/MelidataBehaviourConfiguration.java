/*
 * Supplies a tracking behaviour that is always trackable. When a track is built, it sets the
 * stored path and, if the map is not null, attaches the extra parameters as data. The tracking
 * module and the track mode are returned as null.
 */
package com.mercadopago.android.moneyin.utils;

import android.content.Context;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

import java.util.Map;

public class MelidataBehaviourConfiguration implements MelidataBehaviour.MelidataBehaviourConfiguration {

    private String path;
    private Map<String, ?> extraParams;

    public MelidataBehaviourConfiguration(final String path, final Map<String,?> extraParams) {
        this.path  = path;
        this.extraParams = extraParams;
    }

    @Override
    public boolean isTrackable() {
        return true;
    }

    @Override
    public String getTrackingModule(final Context context) {
        return null;
    }

    @Override
    public MelidataBehaviour.OnCustomizeTrack getTrackCustomizable() {
        return new MelidataBehaviour.OnCustomizeTrack() {
            @Override
            public void customizeTrackBuilder(final TrackBuilder builder) {
                // A null map is skipped, so the track then carries only the path.
                if (extraParams != null) {
                    builder.withData(extraParams);
                }
                builder.setPath(path);
            }
        };
    }

    @Override
    public TrackMode getTrackMode() {
        return null;
    }
}
