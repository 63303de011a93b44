/*
 * Gives MelidataBehaviour a screen's tracking settings and rewrites each track's path and data. It
 * reports itself as trackable only when a screen name exists. It returns itself as the track
 * customizer, so customizeTrackBuilder builds the path from RemedyTracker.INSTANCE.mFlowName and
 * the screen name and attaches the extras.
 */
package com.quanerex.android.remedy.core.utils;

import android.content.Context;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.remedy.core.tracking.RemedyTracker;

import java.util.HashMap;
import java.util.Map;

public class MelidataBehaviourConfiguration implements MelidataBehaviour.MelidataBehaviourConfiguration, MelidataBehaviour.OnCustomizeTrack {

    private final String screenName;
    private final TrackMode trackMode;
    /**
     * Non-final so that setExtras can replace it; starts as an empty map.
     */
    private Map<String, ?> data;

    public MelidataBehaviourConfiguration(String screenName, TrackMode trackMode) {
        this.screenName = screenName;
        this.data = new HashMap<>();
        this.trackMode = trackMode;
    }

    @Override
    public String getTrackingModule(Context context) {
        return null;
    }

    @Override
    public boolean isTrackable() {
        return screenName != null;
    }

    @Override
    public void customizeTrackBuilder(TrackBuilder trackBuilder) {
        // Unlike RemedyTracker.trackScreen, this path is not lowercased: flow "KYC" and screen
        // "upload" give "/KYC/upload".
        trackBuilder
                .setPath("/" + RemedyTracker.INSTANCE.mFlowName + "/" + screenName)
                .withData(data);
    }

    public void setExtras(Map<String, ?> data) {
        this.data = data;
    }

    @Override
    public MelidataBehaviour.OnCustomizeTrack getTrackCustomizable() {
        return this;
    }

    @Override
    public TrackMode getTrackMode() {
        return trackMode;
    }
}
