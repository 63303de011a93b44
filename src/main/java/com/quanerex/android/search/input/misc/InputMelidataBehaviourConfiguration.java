/*
 * Sets up behaviour tracking for the search input screen. Tracking is always on, every track is
 * sent in NORMAL mode, no tracking module is given, and each TrackBuilder gets its path set to
 * "/search/input".
 */
package com.quanerex.android.search.input.misc;

import android.content.Context;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

public class InputMelidataBehaviourConfiguration implements MelidataBehaviour.MelidataBehaviourConfiguration {
    @Override
    public boolean isTrackable() {
        return true;
    }

    @Override
    public MelidataBehaviour.OnCustomizeTrack getTrackCustomizable() {
        return new MelidataBehaviour.OnCustomizeTrack() {
            @Override
            public void customizeTrackBuilder(TrackBuilder trackBuilder) {
                // Runs for each track built, so any path set earlier on the builder is replaced.
                trackBuilder.setPath("/search/input");
            }
        };
    }

    @Override
    public String getTrackingModule(Context context) {
        return null;
    }

    @Override
    public TrackMode getTrackMode() {
        return TrackMode.NORMAL;
    }
}
