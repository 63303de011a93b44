/*
 * Declares what an analytics tracker must offer: setting a TrackBuilder2, opting out, session data
 * and properties, and tracking events, views and actions. fetchConfig and sendPendingEvents take a
 * Continuation and return Object, which is how a Kotlin suspend function looks when called from
 * Java.
 */
package com.quanerex.android.mp.toolkit.interfaces;

import com.quanerex.android.mp.analytics.core.TrackBuilder2;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AnalyticsTracker {
    void setTracker(TrackBuilder2 trackBuilder2);

    void setOptOut(boolean optOut);

    Object fetchConfig(Continuation<? super Unit> continuation);

    void setSessionData(Map<String, ? extends Object> map);

    void trackEvent(String category, String event, Map<String, ? extends Object> properties);

    void trackView(String screenId, Map<String, ? extends Object> properties);

    void trackAction(String event, Map<String, ? extends Object> properties);

    Object sendPendingEvents(Set<String> hiddenProperties, Continuation<? super Unit> continuation);

    void updateProperties(Map<String, ? extends Object> properties);
}
