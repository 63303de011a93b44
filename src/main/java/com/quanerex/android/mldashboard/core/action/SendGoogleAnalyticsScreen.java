/*
 * Reports a screen view by forwarding the path, context and parameters to the repository's
 * trackScreen. The call is synchronous.
 */
package com.quanerex.android.mldashboard.core.action;

import android.content.Context;

import com.quanerex.android.mldashboard.core.domain.repository.IGoogleAnalyticsRepository;
import com.quanerex.android.mldashboard.core.infraestructure.repository.tracking.analytics.GoogleAnalyticsParameter;

public class SendGoogleAnalyticsScreen {

    private final IGoogleAnalyticsRepository repository;

    public SendGoogleAnalyticsScreen(IGoogleAnalyticsRepository repository) {
        this.repository = repository;
    }

    public void sendWith(ActionData actionData) {
        // The repository takes context before parameters, while ActionData's constructor takes
        // parameters before context.
        repository.trackScreen(actionData.path, actionData.context, actionData.parameters);
    }

    public static class ActionData {
        public String path;
        public GoogleAnalyticsParameter parameters;
        public Context context;

        public ActionData(String path, GoogleAnalyticsParameter parameters, Context context) {
            this.path = path;
            this.parameters = parameters;
            this.context = context;
        }
    }
}
