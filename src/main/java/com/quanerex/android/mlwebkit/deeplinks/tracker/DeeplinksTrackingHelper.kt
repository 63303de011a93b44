/*
 * Records deeplink resolution outcomes as count metrics, gated by a remote feature flag that
 * defaults to off. Both public methods check the flag, build an ordered attribute map through
 * buildParams, and record a count of one under the success or the error metric name. Any exception
 * raised along the way is reported to error tracking, tagged with the calling method, instead of
 * reaching the caller.
 */
package com.quanerex.android.mlwebkit.deeplinks.tracker

import android.net.Uri
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.core.utils.uriToString
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Helper for tracking deeplinks. Centralizes the feature flag logic and error handling
 * for metrics and error logging.
 */
object DeeplinksTrackingHelper {

    private const val WEBKIT_DEEPLINK_CATCHER_TRACK_ENABLED_FLAG = "is_webkit_deeplink_catcher_track_enabled"
    private const val METRIC_NAME_ERROR = "navigation_web_link_error"
    private const val METRIC_NAME_SUCCESS = "navigation_web_link_success"

    /**
     * Tracks a success deeplink resolution. Verifies the feature flag and
     * records the success metric.
     *
     * @param uriReferrer The referring URI. Optional.
     */
    fun trackSuccess(uriReferrer: Uri?) {
        try {
            // The default passed is false, so nothing is recorded unless the flag is explicitly
            // enabled.
            if (!FeatureFlagChecker.isFeatureEnabled(WEBKIT_DEEPLINK_CATCHER_TRACK_ENABLED_FLAG, false)) {
                return
            }
            // Success attributes carry only the referrer; uri and error message are null, so their
            // keys are left out.
            val attributes = buildParams(uri = null, uriReferrer = uriReferrer, errorMessage = null)
            AppMonitoring.metrics.recordCount(METRIC_NAME_SUCCESS, 1L, attributes)
        } catch (e: Exception) {
            // Catching here keeps a tracking failure from propagating into deeplink handling.
            AppMonitoring.errorTracking.addCustomError(
                e,
                mapOf(
                    "tracking_method" to "trackSuccess",
                    "exception_type" to e.javaClass.simpleName
                )
            )
        }
    }

    /**
     * Records one error count with the failing uri, the optional referrer and the message.
     */
    fun trackError(uri: Uri, uriReferrer: Uri?, errorMessage: String) {
        try {
            if (!FeatureFlagChecker.isFeatureEnabled(WEBKIT_DEEPLINK_CATCHER_TRACK_ENABLED_FLAG, false)) {
                return
            }
            val attributes = buildParams(uri, uriReferrer, errorMessage)
            AppMonitoring.metrics.recordCount(METRIC_NAME_ERROR, 1L, attributes)
        } catch (e: Exception) {
            AppMonitoring.errorTracking.addCustomError(
                e,
                mapOf(
                    "tracking_method" to "trackError",
                    "exception_type" to e.javaClass.simpleName
                )
            )
        }
    }

    /**
     * Keys keep the insertion order uri, uri_referrer, error_message, and each is skipped only
     * when its value is null; for example, a success call with a referrer yields a one-entry map.
     */
    private fun buildParams(uri: Uri?, uriReferrer: Uri?, errorMessage: String?): LinkedHashMap<String, String> {
        val attributes = linkedMapOf<String, String>()
        if (uri != null) attributes["uri"] = uriToString(uri)
        if (uriReferrer != null) attributes["uri_referrer"] = uriToString(uriReferrer)
        errorMessage?.let { attributes["error_message"] = it }
        return attributes
    }
}
