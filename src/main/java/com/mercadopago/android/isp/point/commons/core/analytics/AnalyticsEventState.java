/*
 * Mutable holder that records the last screen name and the last event category, action and label
 * passed through the AnalyticsTracker setters, and exposes them as public fields that anyone can
 * read or overwrite.
 */
package com.mercadopago.android.isp.point.commons.core.analytics;

public class AnalyticsEventState implements AnalyticsTracker {

    public String screenName;
    public String eventCategory;
    public String eventAction;
    public String eventLabel;

    @Override
    public final void setScreenName(final String analytics_screen_name) {
        this.screenName = analytics_screen_name;
    }

    @Override
    public final void setEventData(
        final String category,
        final String action,
        final String label
    ) {
        // All three event fields are replaced together, so passing null for one clears it instead
        // of keeping the earlier value.
        this.eventCategory = category;
        this.eventAction = action;
        this.eventLabel = label;
    }
}
