/*
 * Refreshes the cached fallback-downloader feature flag, using true as the default, and records a
 * count metric carrying the error message when the check throws.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.feature

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal suspend fun updateCacheInBackground() {
    try {
        FeatureFlagCache.enabled = FeatureFlagChecker.isAsyncFeatureEnabled(
            "navigation_pdf_viewer_use_fallback_downloader",
            true
        )
    } catch (e: Exception) {
        AppMonitoring.metrics.recordCount(
            "pdf_viewer_feature_flag_update_failed",
            1L,
            mapOf("error" to (e.message ?: "unknown"))
        )
    } finally {
        // This runs after success and failure alike, so the isUpdating flag is reset even when the
        // flag check throws.
        FeatureFlagCache.isUpdating.set(false)
    }
}
