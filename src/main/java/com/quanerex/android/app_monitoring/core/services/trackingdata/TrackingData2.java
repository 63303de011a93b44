/*
 * Declares the tracking context a Service2 provides: site, user, environment, session, active
 * screen and screen history.
 */
package com.quanerex.android.app_monitoring.core.services.trackingdata;

import com.quanerex.android.app_monitoring.core.services.Service2;

import java.util.List;

public interface TrackingData2
extends Service2 {
    public String getSiteId();

    /**
     * Implementations may return null here, as NoopTrackingData does.
     */
    public String getUserId();

    public BuildType getEnvironment();

    public String getSessionId(boolean sessionExpired);

    public ScreenVisit getActiveScreen();

    public List getNavigatedScreens();
}
