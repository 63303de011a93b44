/*
 * Handles one page of a Retrofit search started by CacheExpiryAction. It queues a
 * DeleteResourceAction for each resource returned, and requests the next page with a fresh
 * callback until the page named in the last link is reached. It also queues actions that reset the
 * cache timestamp and, from the Cache-Control header, the expiry. Every page repeats the timestamp
 * and expiry updates, so the last response handled sets the final values.
 */
package com.quanerex.android.on.demand.resources.internal.action;

import com.quanerex.android.on.demand.resources.core.model.PaginatedResourceResponse;
import com.quanerex.android.on.demand.resources.core.model.Resource;
import com.quanerex.android.on.demand.resources.core.pipeline.Pipeline;
import com.quanerex.android.on.demand.resources.internal.pipeline.ResourcePipeline;
import com.quanerex.android.on.demand.resources.internal.utils.ErrorReporter;

import java.util.List;

import okhttp3.HttpUrl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaginatedFetchCallback implements Callback {

    public final int page;

    /**
     * Holds the search query, not a preference key; the keys for the timestamp and expiry are read
     * from cacheAction.
     */
    public final String cacheKey;

    public final CacheExpiryAction cacheAction;

    public final Pipeline pipeline;

    public PaginatedFetchCallback(final CacheExpiryAction cacheAction, final Pipeline pipeline, final int page, final String cacheKey) {
        this.cacheAction = cacheAction;
        this.pipeline = pipeline;
        this.page = page;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful() && response.body() != null) {
            final PaginatedResourceResponse body = (PaginatedResourceResponse) response.body();
            final List<Resource> resources = body.data;

            // A null list or a null entry is skipped rather than failing the page.
            if (resources != null) {
                for (final Resource resource : resources) {
                    if (resource != null) {
                        ((ResourcePipeline) pipeline).submit(new DeleteResourceAction(resource));
                    }
                }
            }

            // this call will retrieve the pages that are left, or stop the pagination
            if (body.links != null && body.links.last != null) {
                // Example: a last link ending in ?page=3 gives 3, so pages 1, 2 and 3 follow page
                // 0, one request at a time.
                final int lastPage = Integer.parseInt(HttpUrl.parse(body.links.last).queryParameter("page"));
                if (page < lastPage) {
                    final int nextPage = page + 1;

                    ResourcePipeline res = (ResourcePipeline) pipeline;
                    res.repository.search(cacheKey, nextPage)
                            .enqueue(new PaginatedFetchCallback(cacheAction, pipeline, nextPage, cacheKey));
                }
            }

            //update cache timestamp
            UpdateTimestampAction timestampAction = new UpdateTimestampAction(cacheAction.cacheKey);
            ((ResourcePipeline) pipeline).submit(timestampAction);
            final String header = response.headers().get("Cache-Control");
            if (header != null) {
                // only the digits of the header are kept and read as seconds
                final String digits = header.replaceAll("\\D+", "");
                // Example: 'max-age=3600' leaves '3600', which sets the expiry an hour ahead; a
                // header with no digits leaves the old expiry in place.
                if (!digits.isEmpty()) {
                    final long seconds = Long.parseLong(digits);
                    SetExpirationAction setExpirationAction = new SetExpirationAction(cacheAction.expiryKey, seconds);
                    ((ResourcePipeline) pipeline).submit(setExpirationAction);
                }
            }

        } else if (ErrorReporter.shouldReport(response)) {
            // Only responses that ErrorReporter accepts are reported, with the response attached.
            ErrorReporter report = ErrorReporter.create("General failure performing api call to initialize updated elements.");
            report.attachResponse(response);
            report.send();
        }
    }

    /**
     * Transport failures are dropped: nothing is reported and no later page is requested.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
    }
}
