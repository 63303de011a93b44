/*
 * Decides whether cached resources need refreshing, using two preference entries that hold
 * epoch-millisecond strings: a timestamp under cacheKey and an expiry under expiryKey. With no
 * timestamp it only records the current time. Otherwise, if the expiry is missing or has already
 * passed, it starts a paginated search keyed by the stored timestamp. That search's callback
 * deletes the returned resources and rewrites both entries.
 */
package com.quanerex.android.on.demand.resources.internal.action;

import com.quanerex.android.on.demand.resources.core.pipeline.Pipeline;
import com.quanerex.android.on.demand.resources.core.pipeline.action.PipelineAction;
import com.quanerex.android.on.demand.resources.internal.pipeline.ResourcePipeline;
import com.quanerex.android.on.demand.resources.internal.storage.ResourceStorage;

public final class CacheExpiryAction implements PipelineAction {

    public final String cacheKey;
    public final String expiryKey;


    public CacheExpiryAction(final String cacheKey, final String expiryKey) {
        super();
        this.cacheKey = cacheKey;
        this.expiryKey = expiryKey;
    }

    @Override
    public final void execute(final Pipeline pipeline) {
        // Stays 0 when cacheKey is absent, which marks the first run.
        Long time = 0L;
        ResourcePipeline res = (ResourcePipeline) pipeline;
        if (((ResourceStorage) res.storage).preferences.contains(cacheKey)) {
            String it = ((ResourceStorage) res.storage).preferences.getString(cacheKey, null);
            time = Long.valueOf(it);
        }
        if (time == 0L) {
            UpdateTimestampAction upadteTimestempAction = new UpdateTimestampAction(cacheKey);
            res.submit(upadteTimestempAction);
        } else {
            // Example: an expiry of 5000 with the clock at 6000 starts the search; with the clock
            // at 4000 nothing happens until the expiry passes.
            if (((ResourceStorage) res.storage).preferences.contains(expiryKey)) {
                long parseLong = Long.parseLong(((ResourceStorage) res.storage).preferences.getString(expiryKey, null));
                if (System.currentTimeMillis() > parseLong) {
                    final String id = String.valueOf(time);
                    res.repository.search(id, 0).enqueue(new PaginatedFetchCallback(this, pipeline, 0, id));
                }
            } else {
                final String id = String.valueOf(time);
                res.repository.search(id, 0).enqueue(new PaginatedFetchCallback(this, pipeline, 0, id));
            }
        }
    }
}
