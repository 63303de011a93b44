/*
 * Contract for recording a screen name and an event's category, action and label.
 */
package com.mercadopago.android.isp.point.commons.core.analytics;

public interface AnalyticsTracker {
    void setScreenName(String analytics_screen_name);

    void setEventData(String category, String action, String label);
}
