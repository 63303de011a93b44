/*
 * Declares what a tracked screen exposes: an enabled flag, dimensions and name.
 */
package com.quanerex.android.analytics;

import java.util.Map;

public interface TrackingScreen {
    boolean isEnabled();

    Map getDimensions();

    String getScreenName();
}
