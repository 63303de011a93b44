/*
 * Holds an application Context and a custom-cache flag. The nested Builder collects both, and
 * build() creates the config and then applies the flag through the chained withCustomCache setter.
 * That setter is public, so the flag can still change after building.
 */
package com.quanerex.android.ignite.core.infrastructure.instance.configuration;

import android.content.Context;

public final class InstanceConfig {

    private final Context context;
    private boolean withCustomCache = false;

    private InstanceConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public boolean isCustomCache() {
        return withCustomCache;
    }

    public InstanceConfig withCustomCache(boolean value) {
        withCustomCache = value;
        return this;
    }

    public static final class Builder {
        private Context context;
        private boolean withCustomCache = false;

        private Builder() {}

        public Builder(Context context) {
            // Stores the application context rather than the Context passed in, so the config
            // never keeps a shorter-lived Activity or Service alive.
            this.context = context.getApplicationContext();
        }

        public Builder withCustomCache(boolean value) {
            withCustomCache = value;
            return this;
        }

        public InstanceConfig build() {
            return new InstanceConfig(context)
                .withCustomCache(withCustomCache);
        }
    }
}
