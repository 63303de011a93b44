/*
 * Sends the rendered-page event through the shared MeliData tracker base, built with the track id
 * and webkit version. trackRenderedPage is gated by a page query parameter or a remote feature
 * flag, either of which is enough.
 */
package com.quanerex.android.mlwebkit.page.tracker.melidata

import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider
import com.quanerex.android.mlwebkit.page.tracker.melidata.paths.RenderedPath
import com.quanerex.android.mlwebkit.page.util.PageFeatureFlagChecker
import com.quanerex.android.mlwebkit.utils.tracker.identifier.WebkitTrackId
import com.quanerex.android.mlwebkit.utils.tracker.melidata.MeliDataTrackerBase
import com.quanerex.android.mlwebkit.utils.tracker.melidata.MeliDataTrackerWrapper
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class PageMeliDataTracker(
    trackId: WebkitTrackId,
    webkitVersion: String,
    meliDataTrackerWrapper: MeliDataTrackerWrapper,
    private val pageFeatureFlagChecker: PageFeatureFlagChecker,
    private val queryParamsProvider: QueryParamsProvider,
) : MeliDataTrackerBase(trackId, webkitVersion, meliDataTrackerWrapper) {
    internal fun trackRenderedPage(url: String?) {
        // A missing uri yields null, which the == true check turns into false, the same as an
        // absent parameter.
        val queryParam = queryParamsProvider.uri?.getBooleanQueryParameter(
            "rendered_track_enabled", false,
        ) == true
        // The remote flag defaults to false and is only checked when the query parameter is not
        // true.
        if (queryParam || FeatureFlagChecker.isFeatureEnabled("is_rendered_track_on_webkit_enabled", false)) {
            // The url may be null and is passed to RenderedPath unchanged.
            track(RenderedPath(url))
        }
    }
}
