/*
 * Declares analytics tracking for screen views and for events with an action and label, each given
 * an Android Context and extra parameters.
 */
package com.quanerex.android.mldashboard.core.domain.repository;

import android.content.Context;

import com.quanerex.android.mldashboard.core.infraestructure.repository.tracking.analytics.GoogleAnalyticsParameter;

public interface IGoogleAnalyticsRepository {

    void trackScreen(String hit, Context context, GoogleAnalyticsParameter parameter);

    void trackEvent(String eventAction, String eventLabel, Context context, GoogleAnalyticsParameter parameter);
}
