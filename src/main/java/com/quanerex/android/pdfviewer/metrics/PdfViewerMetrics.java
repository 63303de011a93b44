/*
 * Records PDF viewer metrics through AppMonitoring.metrics: download progress at failure, time to
 * render, retry count, and save-to-storage failures. Every tracker returns early when the feature
 * flag is off. Render timing relies on shared static state that callers set beforehand:
 * renderStartTime must be non-zero and retryCount holds the retries made before
 * trackRenderComplete runs, which then resets both.
 */
package com.quanerex.android.pdfviewer.metrics;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.app_monitoring.core.services.metrics.MetricsRouter;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Metrics for PDF viewer events.
 * Guarded by feature flag "pdf_viewer_metrics_enabled" (default: disabled).
 */
public final class PdfViewerMetrics {

    /**
     * Exists so the static trackers can call the private reset method.
     */
    public static final PdfViewerMetrics instance = new PdfViewerMetrics();

    private static final String FLAG_KEY = "pdf_viewer_metrics_enabled";
    private static final String METRIC_DOWNLOAD_PROGRESS = "pdf_viewer_download_progress_at_failure";
    private static final String METRIC_TIME_TO_RENDER = "pdf_viewer_time_to_render";
    private static final String METRIC_SAVE_TO_STORAGE = "pdf_viewer_save_to_storage";
    private static final String METRIC_RETRY = "pdf_viewer_retry";

    private static final String DEFAULT_VALUE = "unknown";
    private static final double INDETERMINATE_PROGRESS = -1.0;
    private static final long NO_START_TIME = 0L;
    private static final String TAG_FLOW = "flow";
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_RETRY_SUCCESS = "retry_success";
    private static final String TAG_ERROR_CODE = "error_code";
    private static final String TAG_NETWORK_TYPE = "network_type";
    private static final String TRUE = "true";
    private static final String FALSE = "false";
    private static final String NONE = "none";

    /**
     * Attached as a tag to every metric except the save-to-storage count; defaults to none.
     */
    public static volatile String networkType = NONE;

    public static volatile int retryCount = 0;

    /**
     * Zero means no render is being timed; trackRenderComplete records nothing while it holds that
     * value.
     */
    public static volatile long renderStartTime = NO_START_TIME;

    private PdfViewerMetrics() { }

    public static boolean isEnabled() {
        // Looked up on every call, passing false as the default.
        return FeatureFlagChecker.isFeatureEnabled(FLAG_KEY, false);
    }

    public static void trackDownloadFailure(final String flow,
                                             final String errorCode,
                                             final long bytesDownloaded,
                                             final long totalBytes) {
        if (!isEnabled()) {
            return;
        }
        // Division is done on longs before widening to double, so 1 of 3 bytes gives 100/3 = 33
        // and a result of 33.0; a zero or negative total size gives -1.0.
        final double progress = totalBytes > 0 ? (bytesDownloaded * 100) / totalBytes : INDETERMINATE_PROGRESS;
        final Map<String, String> tags = MapsKt.createMapBuilder();
        tags.put(TAG_FLOW, flow != null ? flow : DEFAULT_VALUE);
        tags.put(TAG_ERROR_CODE, errorCode != null ? errorCode : DEFAULT_VALUE);
        tags.put(TAG_NETWORK_TYPE, networkType);
        // build turns the builder into the map handed to the gauge.
        AppMonitoring.metrics.recordGauge(MapsKt.build(tags), METRIC_DOWNLOAD_PROGRESS, progress);
    }

    public static void trackRenderComplete(final String flow) {
        // Resetting even on this early exit stops a retry count or start time from carrying into
        // the next render.
        if (!isEnabled() || renderStartTime == NO_START_TIME) {
            instance.reset();
            return;
        }
        // Wall-clock milliseconds since the start, for example 1450 - 1000 = 450.
        final long timeToRender = System.currentTimeMillis() - renderStartTime;
        final Map<String, String> renderTags = MapsKt.createMapBuilder();
        renderTags.put(TAG_FLOW, flow != null ? flow : DEFAULT_VALUE);
        renderTags.put(TAG_NETWORK_TYPE, networkType);
        final MetricsRouter router = AppMonitoring.metrics;
        router.recordGauge(MapsKt.build(renderTags), METRIC_TIME_TO_RENDER, timeToRender);
        // The retry gauge is sent only when at least one retry preceded this completed render,
        // which is why retry_success is always true.
        if (retryCount > 0) {
            final Map<String, String> retryTags = MapsKt.createMapBuilder();
            retryTags.put(TAG_FLOW, flow != null ? flow : DEFAULT_VALUE);
            retryTags.put(TAG_RETRY_SUCCESS, TRUE);
            retryTags.put(TAG_NETWORK_TYPE, networkType);
            router.recordGauge(MapsKt.build(retryTags), METRIC_RETRY, retryCount);
        }
        instance.reset();
    }

    private void reset() {
        renderStartTime = NO_START_TIME;
        retryCount = 0;
    }

    public static void trackSaveToStorageFailure(final String flow) {
        if (!isEnabled()) {
            return;
        }
        final Map<String, String> tags = MapsKt.createMapBuilder();
        tags.put(TAG_FLOW, flow != null ? flow : DEFAULT_VALUE);
        tags.put(TAG_SUCCESS, FALSE);
        // Each failure counts as one event tagged success=false.
        AppMonitoring.metrics.recordCount(METRIC_SAVE_TO_STORAGE, 1L, MapsKt.build(tags));
    }

}
