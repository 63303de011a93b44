package com.quanerex.android.performance.tools.leakcanary.usecase;

import com.quanerex.android.app_monitoring.core.AppMonitoring;

import java.util.HashMap;
import java.util.Map;

import shark.HeapAnalysis;
import shark.HeapAnalysisSuccess;

/**
 * Records a finished heap analysis in the app's metrics: how long the analysis took, whether it
 * succeeded and how many leaks it found.
 */
public final class LeakCanaryRecordUseCase {

    static final String METRIC_HEAP_ANALYSIS = "leakcanary.heap_analysis";

    public void record(final HeapAnalysis analysis) {
        final Map<String, Object> attributes = new HashMap<>();
        final boolean success = analysis instanceof HeapAnalysisSuccess;
        attributes.put("success", success);
        if (success) {
            final HeapAnalysisSuccess result = (HeapAnalysisSuccess) analysis;
            attributes.put("application_leaks", result.getApplicationLeaks().size());
            attributes.put("library_leaks", result.getLibraryLeaks().size());
        }
        attributes.put("dump_duration_ms", analysis.getDumpDurationMillis());
        AppMonitoring.metrics.recordDuration(METRIC_HEAP_ANALYSIS, analysis.getAnalysisDurationMillis(), attributes);
    }
}
