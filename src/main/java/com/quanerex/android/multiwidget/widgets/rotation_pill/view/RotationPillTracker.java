/*
 * Receives tracking events as an event name plus a raw Map of data.
 */
package com.quanerex.android.multiwidget.widgets.rotation_pill.view;

import java.util.Map;

public interface RotationPillTracker {
    void trackEvent(String eventName, Map data);
}
