/*
 * Records the current time, as an epoch-millisecond string, under one preference key;
 * CacheExpiryAction reads it back as its stored timestamp.
 */
package com.quanerex.android.on.demand.resources.internal.action;

import com.quanerex.android.on.demand.resources.core.pipeline.Pipeline;
import com.quanerex.android.on.demand.resources.core.pipeline.action.PipelineAction;
import com.quanerex.android.on.demand.resources.internal.pipeline.ResourcePipeline;
import com.quanerex.android.on.demand.resources.internal.storage.ResourceStorage;

public final class UpdateTimestampAction implements PipelineAction {
    public final String key;

    public UpdateTimestampAction(final String key) {
        super();
        this.key = key;
    }

    @Override
    public final void execute(final Pipeline pipeline) {
        // Written with apply(), which returns before the write reaches disk.
        final String value = String.valueOf(System.currentTimeMillis());
        ((ResourceStorage) ((ResourcePipeline) pipeline).storage).preferences.edit().putString(key, value).apply();
    }
}
