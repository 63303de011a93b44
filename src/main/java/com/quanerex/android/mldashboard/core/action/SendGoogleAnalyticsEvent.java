/*
 * Sends an analytics event by forwarding the action, category, context and parameters from
 * ActionData to the repository's trackEvent. Unlike the dashboard actions, it runs synchronously
 * and has no Observable variant.
 */
package com.quanerex.android.mldashboard.core.action;

import android.content.Context;

import com.quanerex.android.mldashboard.core.domain.repository.IGoogleAnalyticsRepository;
import com.quanerex.android.mldashboard.core.infraestructure.repository.tracking.analytics.GoogleAnalyticsParameter;

public class SendGoogleAnalyticsEvent {

    private final IGoogleAnalyticsRepository repository;

    public SendGoogleAnalyticsEvent(IGoogleAnalyticsRepository repository) {
        this.repository = repository;
    }

    public void sendWith(ActionData actionData) {
        // The fields are forwarded in the same order as the constructor's arguments; any of them
        // may be null, since nothing here checks them.
        repository.trackEvent(actionData.action, actionData.category, actionData.context, actionData.parameters);
    }

    public static class ActionData {
        public String action;
        public String category;
        public Context context;
        public GoogleAnalyticsParameter parameters;

        public ActionData(String action, String category, Context context, GoogleAnalyticsParameter parameters) {
            this.action = action;
            this.category = category;
            this.context = context;
            this.parameters = parameters;
        }
    }
}
