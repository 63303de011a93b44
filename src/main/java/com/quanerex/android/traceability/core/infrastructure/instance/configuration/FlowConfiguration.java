/*
 * Describes one tracked flow: a name, a URI whose authority identifies the flow, hosts to ignore
 * within it, and the event paths that mark it successful. Callers fill a Builder through its
 * setters, then call build, which checks name and events before the private constructor takes the
 * builder's fields. The setters prefix each host string with "//" so that Uri parsing reads it as
 * an authority.
 */
package com.quanerex.android.traceability.core.infrastructure.instance.configuration;

import android.net.Uri;

import java.util.ArrayList;

public final class FlowConfiguration {

    public final String name;
    /**
     * The uri that defines the flow
     */
    public final Uri uri;
    /**
     * The uris that will be ignored on this flow
     */
    public final ArrayList<Uri> ignoreHosts;
    /**
     * The events that will define that the flow is success
     */
    public final ArrayList<String> events;

    /**
     * Takes the builder's list references as they are. A later setIgnoreHosts or setEvents on the
     * same builder assigns new lists and leaves this instance's lists in place.
     */
    private FlowConfiguration(final Builder builder) {
        this.name = builder.name;
        this.uri = builder.uri;
        this.ignoreHosts = builder.ignoreHosts;
        this.events = builder.events;
    }

    @Override
    public String toString() {
        return "flowName: "+name+"uriFlow: "+uri+"ignoreHostsList: "+ignoreHosts+"eventsList: "+events;
    }

    public static class Builder {
        public String name;
        /**
         * The uri that defines the flow
         */
        public Uri uri;

        public ArrayList<Uri> ignoreHosts;
        /**
         * The events that will define that the flow is success
         */
        public ArrayList<String> events;

        /**
         * Requires name and events to be set. events must be non-null because isEmpty is called on
         * it, and an empty list is rejected. uri and ignoreHosts are not checked, so either may be
         * null in the result.
         */
        public final FlowConfiguration build() {
            ConfigurationValidator.requireNotEmpty("Name Flow", name);
            if (events.isEmpty()) {
                throw new RuntimeException("Invalid paramether: Success Events cant be null");
            }
            return new FlowConfiguration(this);
        }

        public final void setUri(final String uri) {
            // The "//" prefix makes the string parse as an authority: "instore" becomes
            // "//instore" with authority "instore", the value FlowConfigurationFinder compares. An
            // empty string leaves the authority empty and fails validation.
            final Uri flow = Uri.parse("//".concat(uri));
            ConfigurationValidator.validateUri(flow);
            this.uri = flow;
        }

        /**
         * Replaces any earlier list. Each host gets the same "//" prefix but, unlike setUri, is
         * not validated.
         */
        public final void setIgnoreHosts(final String... ignoreHosts) {
            this.ignoreHosts = new ArrayList<>(ignoreHosts.length);

            for (int i = 0, size = ignoreHosts.length; i < size; i++) {
                final Uri host = Uri.parse("//" + ignoreHosts[i]);
                this.ignoreHosts.add(host);
            }
        }

        public final void setName(final String name) {
            ConfigurationValidator.requireNotEmpty("Name Flow", name);
            this.name = name;
        }

        /**
         * Replaces any earlier list, then throws on the first null or empty event. When it throws,
         * the list built so far stays assigned.
         */
        public final void setEvents(final String... events) {
            this.events = new ArrayList<>(events.length);
            for (int i = 0, size = events.length; i < size; i++) {
                ConfigurationValidator.requireNotEmpty("Success Events", events[i]);
                this.events.add(events[i]);
            }
        }

        @Override
        public String toString() {
            return "flowName: "+name+"uriFlow: "+uri+"ignoreHostsList: "+ignoreHosts+"eventsList: "+events;
        }
    }
}
