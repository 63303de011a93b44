/*
 * Declares a type that supplies its tracking data as a string-keyed map.
 */
package com.quanerex.android.congrats.model.track;

import java.util.Map;

public interface TrackableElement {

    Map<String, Object> getTrackingData();
}
