/*
 * Placeholder TrackingData2 that returns fixed "noop" values, the NOOP environment and an empty
 * screen list, logging each of those calls at priority 4 under the tag "noop".
 */
package com.quanerex.android.app_monitoring.core.services.trackingdata;

import android.util.Log;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NoopTrackingData
implements TrackingData2 {
    @Override
    public final String getSiteId() {
        Log.println(4, "noop", "siteId()");
        return "noop";
    }

    @Override
    public final String getUserId() {
        // The user id and session id getters return null without logging, so callers must handle
        // null.
        return null;
    }

    @Override
    public final BuildType getEnvironment() {
        Log.println(4, "noop", "environment()");
        return BuildType.NOOP;
    }

    @Override
    public final String getSessionId(boolean sessionExpired) {
        return null;
    }

    @Override
    public final ScreenVisit getActiveScreen() {
        Log.println(4, "noop", "activeScreen()");
        return new ScreenVisit("noop", "noop");
    }

    @Override
    public final List getNavigatedScreens() {
        Log.println(4, "noop", "navigatedScreens()");
        return CollectionsKt.emptyList();
    }
}
