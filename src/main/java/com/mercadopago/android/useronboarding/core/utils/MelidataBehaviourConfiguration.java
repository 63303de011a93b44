/*
 * Tracking behaviour configuration that is always trackable, leaves track mode and tracking module
 * null, and customizes each track by adding the extra parameters as data when present and then
 * setting the fixed path.
 */
package com.mercadopago.android.useronboarding.core.utils;

import android.content.Context;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

import java.io.Serializable;
import java.util.Map;

public class MelidataBehaviourConfiguration implements MelidataBehaviour.MelidataBehaviourConfiguration
{
    private final String path;
    private final Map<String, ? extends Serializable> extraParams;

    public MelidataBehaviourConfiguration(final String path, final Map<String, ? extends Serializable> extraParams)
    {
        this.path = path;
        this.extraParams = extraParams;
    }

    @Override
    public boolean isTrackable()
    {
        return true;
    }

    @Override
    public TrackMode getTrackMode()
    {
        return null;
    }

    @Override
    public String getTrackingModule(final Context context)
    {
        return null;
    }

    @Override
    public MelidataBehaviour.OnCustomizeTrack getTrackCustomizable() {
        // The lambda reads the path and parameters stored at construction, so every track
        // customized through it gets the same values.
        return builder -> customizeTrack(builder);
    }

    private void customizeTrack(final TrackBuilder trackBuilder) {
        // Null extra parameters are skipped, but the path is set in every case, after any data.
        if (extraParams != null) {
            trackBuilder.withData(extraParams);
        }
        trackBuilder.setPath(path);
    }
}
