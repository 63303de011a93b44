package com.quanerex.android.user_blocker.configurations;

import android.content.Context;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.user_blocker.tracking.UserBlockerTracker;

import java.util.Map;

/**
 * This class contains the information for the context of the activity. With this data we build
 * the page name and configure the conditions to send the telemetry.
 */
public class MelidataBehaviourConfiguration implements
    MelidataBehaviour.MelidataBehaviourConfiguration,
    MelidataBehaviour.OnCustomizeTrack {

  private final String screenName;
  private final Map<String, ?> data;
  private final TrackMode trackMode;

  /**
   * Constructor.
   *
   * @param screenName name of the current screen.
   * @param data data to be sent to melidata.
   */
  public MelidataBehaviourConfiguration(
      final String screenName,
      final Map<String, ?> data,
      final TrackMode trackMode) {
    this.screenName = screenName;
    this.data = data;
    this.trackMode = trackMode;
  }

  @Override
  public TrackMode getTrackMode() {
    return trackMode;
  }

  @Override
  public boolean isTrackable() {
    // A null or empty screen name turns tracking off for this screen.
    return screenName != null && !screenName.isEmpty();
  }

  @Override
  public MelidataBehaviour.OnCustomizeTrack getTrackCustomizable() {
    return this;
  }

  @Override
  public void customizeTrackBuilder(TrackBuilder trackBuilder) {
    // Example: flow "X" and screen "home" give "/X/home". With no flow set, the path is
    // "/USER_BLOCKER/home". The data map is passed as stored, without a copy.
    String flowName = UserBlockerTracker.INSTANCE.flowName;
    trackBuilder
        .setPath("/" + (flowName == null ? "USER_BLOCKER" : flowName) + "/" + screenName)
        .withData(data);
  }

  @Override
  public String getTrackingModule(Context context) {
    // No tracking module is supplied, whatever the context.
    return null;
  }
}
