/*
 * Receives a tracking event made of the tracking data, an action type and an action id.
 */
package com.quanerex.android.instore_ui_components.core.action;

import com.quanerex.android.instore_ui_components.core.common.Tracking;

public interface TrackingListener {

    void track(Tracking tracking, TrackActionType trackActionType, String actionId);
}
