/*
 * Clears every disk-cache entry under the cache object's lock, then drops one preference entry; a
 * failed clear is reported, but the preference is still removed.
 */
package com.quanerex.android.on.demand.resources.internal.action;

import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.on.demand.resources.core.pipeline.Pipeline;
import com.quanerex.android.on.demand.resources.core.pipeline.action.PipelineAction;
import com.quanerex.android.on.demand.resources.internal.cache.DiskResourceCache;
import com.quanerex.android.on.demand.resources.internal.pipeline.ResourcePipeline;
import com.quanerex.android.on.demand.resources.internal.storage.ResourceStorage;

import java.io.IOException;

/**
 * Empties the whole disk cache, then removes the key from the pipeline preferences.
 */
public final class ClearCacheAction implements PipelineAction {

    public final String key;

    public ClearCacheAction(final String key) {
        super();
        this.key = key;
    }

    @Override
    public final void execute(final Pipeline pipeline) {
        DiskResourceCache cache = (DiskResourceCache) ((ResourcePipeline) pipeline).cache;
        // Locks the same monitor that DiskResourceCache.put and flush take through
        // synchronized(this), so a clear cannot interleave with a write.
        synchronized (cache) {
            try {
                // lets the IOException handler compile; the call does not declare it
                if (false) {
                    throw (IOException) null;
                }
                (cache.getDiskCache()).clear();
            } catch (IOException e) {
                // Reporting replaces the exception, and execution continues to the preference
                // removal.
                CrashReporter.report(new TrackableException("Unpexpected error at CLEAR of cache"));
            }
        }

        // Runs outside the lock; if key is the timestamp key read by CacheExpiryAction, its next
        // run takes the first-run branch and only records the time.
        ResourcePipeline res = (ResourcePipeline) pipeline;
        ((ResourceStorage) res.storage).preferences.edit().remove(key).apply();
    }
}
