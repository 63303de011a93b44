/*
 * Contract for anything that supplies a tracking id and a raw, untyped map of tracking data.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster;

import java.util.Map;

public interface LevelBoosterTrackable {

    Map getTrackingData();

    String getTrackingId();

}
