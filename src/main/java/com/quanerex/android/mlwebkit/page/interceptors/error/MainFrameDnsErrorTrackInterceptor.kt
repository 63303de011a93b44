/*
 * Sends main-frame errors with status code -2 to the page tracker as an ErrorPath event, but only
 * when a remote feature flag is on. The flag is read from the static FeatureFlagChecker and
 * defaults to false, so nothing is tracked while it is unset. The result is always Unhandled, so
 * tracking never stops the error from being processed further.
 */
package com.quanerex.android.mlwebkit.page.interceptors.error

import com.quanerex.android.mlwebkit.core.error.WebKitCoreError
import com.quanerex.android.mlwebkit.core.interceptors.ErrorInterceptor
import com.quanerex.android.mlwebkit.core.interceptors.InterceptionResult
import com.quanerex.android.mlwebkit.page.tracker.melidata.PageMeliDataTracker
import com.quanerex.android.mlwebkit.page.tracker.melidata.paths.ErrorPath
import com.quanerex.android.mlwebkit.page.util.PageFeatureFlagChecker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class MainFrameDnsErrorTrackInterceptor(
    private val tracker: PageMeliDataTracker,
    private val featureFlagChecker: PageFeatureFlagChecker
) : ErrorInterceptor {
    override fun interceptError(error: WebKitCoreError): InterceptionResult {
        val isDnsError = error.statusCode == -2
        val isWebkitDnsErrorEnabled = FeatureFlagChecker.isFeatureEnabled(
            "is_webkit_error_main_frame_dns_tracking_enabled",
            false
        )

        // The field is nullable, and comparing with true treats null as not a main-frame error.
        val isMainFrame = error.isMainFrame == true

        // All three checks must pass; a -2 error from a subframe is skipped.
        if (isDnsError && isWebkitDnsErrorEnabled && isMainFrame) {
            tracker.track(
                ErrorPath(
                    url = error.url,
                    errorCode = null,
                    statusCode = error.statusCode,
                    description = error.description,
                )
            )
        }

        return InterceptionResult.Unhandled
    }
}
