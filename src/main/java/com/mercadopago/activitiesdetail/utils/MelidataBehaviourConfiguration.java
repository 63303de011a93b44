/*
 * Supplies tracking behaviour for a screen: it reports the screen as trackable and returns itself
 * as the track customizer. When a track is built, it sets the track's path to the path given at
 * construction, lowercased.
 */
package com.mercadopago.activitiesdetail.utils;

import android.content.Context;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

import java.util.Locale;

public class MelidataBehaviourConfiguration implements MelidataBehaviour.MelidataBehaviourConfiguration, MelidataBehaviour.OnCustomizeTrack {

    private final String path;

    public MelidataBehaviourConfiguration(String path) {
        // The path is lowercased once, with the device's default locale, so for example
        // "/Activity/Detail" is sent as "/activity/detail" on every track.
        this.path = path.toLowerCase(Locale.getDefault());
    }

    @Override
    public boolean isTrackable() {
        return true;
    }

    @Override
    public MelidataBehaviour.OnCustomizeTrack getTrackCustomizable() {
        return this;
    }

    @Override
    public TrackMode getTrackMode() {
        // Returns null, so no track mode is supplied from here.
        return null;
    }

    @Override
    public String getTrackingModule(Context context) {
        return null;
    }

    @Override
    public void customizeTrackBuilder(final TrackBuilder builder) {
        // Called with each track builder, and sets the builder's path to the stored lowercased
        // path.
        builder.setPath(path);
    }
}
