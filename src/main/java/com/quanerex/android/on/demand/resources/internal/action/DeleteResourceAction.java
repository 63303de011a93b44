/*
 * Removes one resource's disk-cache entry; PaginatedFetchCallback submits one of these for each
 * resource a search returns.
 */
package com.quanerex.android.on.demand.resources.internal.action;

import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.on.demand.resources.core.cache.ResourceCache;
import com.quanerex.android.on.demand.resources.core.model.Resource;
import com.quanerex.android.on.demand.resources.core.pipeline.Pipeline;
import com.quanerex.android.on.demand.resources.core.pipeline.action.PipelineAction;
import com.quanerex.android.on.demand.resources.internal.cache.DiskResourceCache;
import com.quanerex.android.on.demand.resources.internal.pipeline.ResourcePipeline;

import java.io.IOException;

public final class DeleteResourceAction implements PipelineAction {

    /**
     * Only its compound name is used, as the cache key.
     */
    public final Resource resource;

    public DeleteResourceAction(final Resource resource) {
        super();
        this.resource = resource;
    }

    @Override
    public final void execute(final Pipeline pipeline) {

        ResourceCache cache = ((ResourcePipeline) pipeline).cache;
        DiskResourceCache cacheReal = (DiskResourceCache) cache;
        // Holds the cache's monitor, as put does. The key goes through sanitizeKey, matching how
        // put and contains store and look it up: 'Icon_Big.PNG' becomes 'icon_bigpng'. A name with
        // no letters, digits, '_' or '-' throws IllegalStateException, which the IOException
        // handler does not catch.
        synchronized (cacheReal) {
            try {
                // lets the IOException handler compile; the call does not declare it
                if (false) {
                    throw (IOException) null;
                }
                (cacheReal.getDiskCache()).remove((DiskResourceCache.sanitizeKey(resource.getCompoundName())));
            } catch (IOException e1) {
                // Includes the compound name so the failed key can be traced.
                CrashReporter.report(new TrackableException("Unpexpected error at DELETE of resource " + resource.getCompoundName()));
            }
        }
    }

}
