/*
 * Melidata behaviour configuration for one cellphone recharge screen: it uses normal track mode,
 * sets no tracking module, reports itself as not trackable, and rewrites each track path from the
 * screen name.
 */
package com.quanerex.android.singleplayer.core.behaviour;

import android.content.Context;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

public class CellphoneRechargeBehaviour implements MelidataBehaviour.MelidataBehaviourConfiguration {

    /**
     * screenName is read when a track is customized, not when this field is initialized, so the
     * constructor has set it by then; for example "home" gives /cellphone_recharge/home.
     */
    private final MelidataBehaviour.OnCustomizeTrack trackCustomizable = new MelidataBehaviour.OnCustomizeTrack() {
        @Override
        public void customizeTrackBuilder(TrackBuilder trackBuilder) {
            trackBuilder.setPath("/cellphone_recharge/" + screenName);
        }
    };

    public final String screenName;

    public CellphoneRechargeBehaviour(String name) {

        screenName = name;
    }

    @Override
    public TrackMode getTrackMode() {

        return TrackMode.NORMAL;
    }

    @Override
    public MelidataBehaviour.OnCustomizeTrack getTrackCustomizable() {

        return trackCustomizable;
    }

    @Override
    public String getTrackingModule(Context context) {

        return null;
    }

    @Override
    public boolean isTrackable() {

        return false;
    }
}
