/*
 * Stand-in for Google Analytics' (legacy) hit builders: see GoogleAnalytics. A builder collects
 * the hit's parameters; build() gives them as a map for Tracker.send.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * A builder gathers one hit's parameters in a map keyed by Analytics parameter names such as "&t".
 * The subclasses preset the hit type, setters return the builder for chaining, and build() returns
 * a copy of the map.
 */
public class HitBuilders {

    public static class HitBuilder<T extends HitBuilder<T>> {

        private final Map<String, String> map = new HashMap<>();

        @SuppressWarnings("unchecked")
        public final T set(String key, String value) {
            if (key != null) {
                map.put(key, value);
            }
            return (T) this;
        }

        /** Custom dimensions are the "&cd" parameters, numbered from 1. */
        public T setCustomDimension(int index, String dimension) {
            return set("&cd" + index, dimension);
        }

        /** Takes the campaign ("utm_*") parameters of a url's query. */
        @SuppressWarnings("unchecked")
        public T setCampaignParamsFromUrl(String url) {
            if (url == null) {
                return (T) this;
            }
            int q = url.indexOf('?');
            String query = q >= 0 ? url.substring(q + 1) : url;
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) {
                    continue;
                }
                String name = pair.substring(0, eq);
                String value = pair.substring(eq + 1);
                switch (name) {
                    case "utm_source": set("&cs", value); break;
                    case "utm_medium": set("&cm", value); break;
                    case "utm_campaign": set("&cn", value); break;
                    case "utm_term": set("&ck", value); break;
                    case "utm_content": set("&cc", value); break;
                    case "gclid": set("&gclid", value); break;
                    default: break;
                }
            }
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>(map);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("&t", "event");
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }
}
