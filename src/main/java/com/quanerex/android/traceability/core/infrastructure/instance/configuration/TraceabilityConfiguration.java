/*
 * Holds the application context, the flow list that FlowConfigurationFinder searches and a list of
 * hosts to ignore during tracking. A mutable Builder is filled first, and the constructor then
 * takes its fields one by one.
 */
package com.quanerex.android.traceability.core.infrastructure.instance.configuration;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

public final class TraceabilityConfiguration {
    public final Context context;

    public final ArrayList<FlowConfiguration> flows;

    public final ArrayList<Uri> ignoredHosts;

    public TraceabilityConfiguration(final Builder builder) {
        this.context = builder.context;
        this.flows = builder.flows;
        this.ignoredHosts= builder.ignoredHosts;
    }

    public final static class Builder {
        public final Context context;

        public ArrayList<FlowConfiguration> flows;
        /**
         * The uris that will be ignored on tracking
         */
        public ArrayList<Uri> ignoredHosts;

        public Builder(Context context) {
            // Keeps the application context rather than the one passed in, so a statically stored
            // configuration does not hold an activity. context must be non-null.
            this.context = context.getApplicationContext();
        }
    }
}
