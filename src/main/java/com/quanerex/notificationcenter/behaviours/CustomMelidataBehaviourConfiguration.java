/*
 * Tracking configuration for the notification center screen: tracking is on in normal mode, no
 * module is named, and each track the behaviour builds gets its path overwritten with a fixed
 * screen path.
 */
package com.quanerex.notificationcenter.behaviours;

import android.content.Context;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

public class CustomMelidataBehaviourConfiguration implements
    MelidataBehaviour.MelidataBehaviourConfiguration {
  /**
   * One shared customizer instance, returned on every call.
   */
  private final MelidataBehaviour.OnCustomizeTrack trackCustomizable =
      new MelidataBehaviour.OnCustomizeTrack() {
        @Override
        public void customizeTrackBuilder(TrackBuilder trackBuilder) {
          trackBuilder.setPath("/notification_center/screen");
        }
      };

  @Override
  public TrackMode getTrackMode() {
    return TrackMode.NORMAL;
  }

  @Override
  public MelidataBehaviour.OnCustomizeTrack getTrackCustomizable() {
    return trackCustomizable;
  }

  @Override
  public String getTrackingModule(final Context context) {
    return null;
  }

  @Override
  public boolean isTrackable() {
    return true;
  }
}
