/*
 * Supplies a MelidataBehaviour configuration whose answers are all fixed: tracking is reported as
 * off, the mode is deferred, and no customizer or tracking module is returned.
 */
package com.quanerex.notificationcenter.behaviours;

import android.content.Context;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

public class CustomMelidataBehaviourConfigurationActivity implements MelidataBehaviour.MelidataBehaviourConfiguration {

    /**
     * Customizer that sets the track path of a given TrackBuilder to the notification center
     * screen path.
     */
    private final MelidataBehaviour.OnCustomizeTrack trackCustomizable = new MelidataBehaviour.OnCustomizeTrack() {

        @Override
        public void customizeTrackBuilder(TrackBuilder trackBuilder) {
            trackBuilder.setPath("/notification_center/screen");
        }
    };

    @Override
    public MelidataBehaviour.OnCustomizeTrack getTrackCustomizable() {
        return null;
    }

    @Override
    public boolean isTrackable() {
        return false;
    }

    @Override
    public TrackMode getTrackMode() {
        return TrackMode.DEFERRED;
    }

    @Override
    public String getTrackingModule(Context context) {
        return null;
    }
}
