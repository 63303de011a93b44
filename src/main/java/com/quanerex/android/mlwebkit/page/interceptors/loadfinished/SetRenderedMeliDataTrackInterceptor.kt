package com.quanerex.android.mlwebkit.page.interceptors.loadfinished

import com.quanerex.android.mlwebkit.component.config.model.interceptor.WebkitComponentErrorHandler
import com.quanerex.android.mlwebkit.component.errors.WebkitComponentError
import com.quanerex.android.mlwebkit.page.tracker.melidata.PageMeliDataTracker

/**
 * This interceptor is called when the WebView load finishes (successful or not).
 * It's responsible for calling [PageMeliDataTracker.trackRenderedPage] on success
 */
class SetRenderedMeliDataTrackInterceptor(
    private val tracker: PageMeliDataTracker
) : WebkitComponentErrorHandler {
    /**
     * Despite the name, work happens only on success: a null error tracks the rendered page, and
     * any error is ignored.
     */
    override suspend fun handleError(url: String?, componentError: WebkitComponentError?) {
        if (componentError == null) {
            tracker.trackRenderedPage(url)
        }
    }
}
