/*
 * One-argument function that reports an image state change. It passes the captured tracker, source
 * object, metrics and callback, plus the invoke argument, to onImageStateChanged: in CanvasImageKt
 * for type 0 and in CanvasImageNewKt for any other type.
 */
package com.quanerex.android.everest_canvas.compose;

import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasMetrics;
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.performance.PerformanceTracker;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("MatchingDeclarationName")
public final class CanvasImageMetricsHandler implements Function1 {

    public final PerformanceTracker tracker;
    public final Object             source;

    public final CanvasMetrics metrics;

    public final Function1 callback;

    public final int type;

    public CanvasImageMetricsHandler(PerformanceTracker performanceTracker, Object obj, CanvasMetrics canvasMetrics, Function1 function1, int i) {
        this.type = i;
        this.tracker = performanceTracker;
        this.source = obj;
        this.metrics = canvasMetrics;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Unlike the sibling handlers, the argument is passed on uncast, so this class
                // performs no type check on it.
                return CanvasImageKt.onImageStateChanged(this.tracker, this.source, this.metrics, this.callback, obj);
            default:
                return CanvasImageNewKt.onImageStateChanged(this.tracker, this.source, this.metrics, this.callback, obj);
        }
    }
}
