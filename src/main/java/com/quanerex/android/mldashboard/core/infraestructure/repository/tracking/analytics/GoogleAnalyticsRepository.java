/*
 * Forwards analytics events and screen views to GATracker and adds the access token and user id
 * from AuthenticationFacade on each call.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.tracking.analytics;

import android.content.Context;

import com.quanerex.android.analytics.GATracker;
import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.mldashboard.core.domain.repository.IGoogleAnalyticsRepository;

public class GoogleAnalyticsRepository implements IGoogleAnalyticsRepository {

    /**
     * Shared instance that callers use through the interface type; the class keeps no state of its
     * own.
     */
    public static final IGoogleAnalyticsRepository INSTANCE = new GoogleAnalyticsRepository();

    @Override
    public void trackEvent(String label, String action, Context context, GoogleAnalyticsParameter params) {
        // The token and user id are read at call time, so a change of session shows up from the
        // next tracked event onward.
        GATracker.trackEvent(AuthenticationFacade.getAccessToken(), label, action, params, AuthenticationFacade.getUserId(), context);
    }

    @Override
    public void trackScreen(String screenName, Context context, GoogleAnalyticsParameter params) {
        GATracker.trackScreen(AuthenticationFacade.getAccessToken(), screenName, params, AuthenticationFacade.getUserId(), context);
    }
}
