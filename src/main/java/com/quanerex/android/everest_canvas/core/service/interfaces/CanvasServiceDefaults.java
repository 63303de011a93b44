/*
 * Static helpers that fill in omitted arguments before calling an ICanvasService. Each one first
 * rejects a non-null trailing object. It then sets loadTotalTime to null when its omission bit is
 * set in the mask. It passes every other argument to the matching service method unchanged.
 */
package com.quanerex.android.everest_canvas.core.service.interfaces;

import android.content.Context;
import android.widget.ImageView;

import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback;
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions;
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasMetrics;

/**
 * Helpers that apply default arguments to {@link ICanvasService} calls; a set bit in {@code i}
 * means the matching argument was omitted.
 */
public abstract class CanvasServiceDefaults {
    public static ImageView loadImageDefaults(ICanvasService service, Context context, Object imageToLoad, ImageView placeholder, CanvasOptions options, CanvasImageLoadCallback callback, CanvasMetrics metrics, Long loadTotalTime, int i, Object obj) {
        // A non-null trailing argument marks a super call, which is rejected with
        // UnsupportedOperationException before the service is reached.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadImage");
        }
        // Counting arguments after the service, loadTotalTime is the seventh (index 6), so its bit
        // is 1 << 6 = 64; for example, i = 65 nulls it while i = 1 keeps the caller's value, and
        // no other bit is read.
        if ((i & 64) != 0) {
            loadTotalTime = null;
        }
        return service.loadImage(context, imageToLoad, placeholder, options, callback, metrics, loadTotalTime);
    }

    public static void loadODRDefaults(ICanvasService service, Context context, String key, ImageView placeholder, CanvasOptions options, CanvasImageLoadCallback callback, CanvasMetrics metrics, Long loadTotalTime, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadODR");
        }
        if ((i & 64) != 0) {
            loadTotalTime = null;
        }
        service.loadODR(context, key, placeholder, options, callback, metrics, loadTotalTime);
    }

    public static void preloadImageDefaults(ICanvasService service, Context context, Object imageToLoad, CanvasOptions options, CanvasImageLoadCallback callback, CanvasMetrics metrics, Long loadTotalTime, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: preloadImage");
        }
        // With no placeholder parameter, loadTotalTime sits at index 5, so its omission bit is 32,
        // not 64.
        if ((i & 32) != 0) {
            loadTotalTime = null;
        }
        service.preloadImage(context, imageToLoad, options, callback, metrics, loadTotalTime);
    }
}
