/*
 * Stores an expiry time, now plus a number of seconds, as an epoch-millisecond string under a
 * preference key, for CacheExpiryAction to compare against the clock.
 */
package com.quanerex.android.on.demand.resources.internal.action;

import com.quanerex.android.on.demand.resources.core.pipeline.Pipeline;
import com.quanerex.android.on.demand.resources.core.pipeline.action.PipelineAction;
import com.quanerex.android.on.demand.resources.internal.pipeline.ResourcePipeline;
import com.quanerex.android.on.demand.resources.internal.storage.ResourceStorage;

import java.util.concurrent.TimeUnit;

public final class SetExpirationAction implements PipelineAction {

    public final String key;
    public final long ttlSeconds;

    public SetExpirationAction(final String key, final long ttlSeconds) {
        super();
        this.key = key;
        this.ttlSeconds = ttlSeconds;
    }

    @Override
    public final void execute(final Pipeline pipeline) {
        final long time = System.currentTimeMillis();
        // Example: ttlSeconds of 3600 with the clock at 1000 stores 3601000.
        final Long value = TimeUnit.SECONDS.toMillis(ttlSeconds) + time;
        // Kept as a string because readers use getString and Long.parseLong.
        final String stringValue = String.valueOf(value);
        ((ResourceStorage) ((ResourcePipeline) pipeline).storage).preferences.edit().putString(key, stringValue).apply();
    }
}
