/*
 * One-argument function that forwards a loading state, together with a captured MutableState,
 * PerformanceTracker and callback, to one of three handlers chosen by type. Type 0 goes to
 * CanvasImageKt.onCanvasImageLoading, type 1 to the CanvasImageNewKt version, and any other value
 * to CanvasImageNewKt.onImageLoadingStarted.
 */
package com.quanerex.android.everest_canvas.compose;

import androidx.compose.runtime.MutableState;

import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.performance.PerformanceTracker;

import kotlin.jvm.functions.Function1;

public final class CanvasImageLoadingHandler implements Function1 {

    public final PerformanceTracker tracker;

    public final Function1 callback;

    public final MutableState state;

    public final int type;

    public CanvasImageLoadingHandler(MutableState mutableState, PerformanceTracker performanceTracker, Function1 function1, int i) {
        this.type = i;
        this.state = mutableState;
        this.tracker = performanceTracker;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Every branch casts the argument to State.Loading, so any other state throws
                // ClassCastException, while null passes the cast.
                return CanvasImageKt.onCanvasImageLoading(this.state, this.tracker, this.callback, (State.Loading) obj);
            case 1:
                return CanvasImageNewKt.onCanvasImageLoading(this.state, this.tracker, this.callback, (State.Loading) obj);
            default:
                return CanvasImageNewKt.onImageLoadingStarted(this.state, this.tracker, this.callback, (State.Loading) obj);
        }
    }
}
