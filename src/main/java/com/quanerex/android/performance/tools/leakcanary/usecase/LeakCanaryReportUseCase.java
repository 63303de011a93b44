package com.quanerex.android.performance.tools.leakcanary.usecase;

import com.quanerex.android.app_monitoring.core.AppMonitoring;

import java.util.HashMap;
import java.util.Map;

import shark.Leak;

/**
 * Reports a leak found by a heap analysis to the app's error tracking, with the reference that
 * causes it, its signature and the memory it retains.
 */
public final class LeakCanaryReportUseCase {

    public void report(final Leak leak) {
        final String cause = LeakCauseKt.extractLeakCause(leak);
        final Map<String, Object> attributes = new HashMap<>();
        attributes.put("leak_signature", leak.getSignature());
        attributes.put("leak_cause", cause);
        attributes.put("retained_bytes", leak.getTotalRetainedHeapByteSize());
        attributes.put("retained_objects", leak.getTotalRetainedObjectCount());
        AppMonitoring.getErrorTracking().addCustomError(
            new Throwable("Memory leak: " + leak.getShortDescription() + " (" + cause + ")"),
            attributes
        );
    }
}
