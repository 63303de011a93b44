/*
 * Callback contract that receives an event id together with its Tracking model; implementors
 * decide how the event is reported.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster;

import com.quanerex.android.loyalty_ui_components.components.levelBooster.models.Tracking;

public interface LevelBoosterTrackingListener {

    void trackEvent(String eventId, Tracking tracking);

}
