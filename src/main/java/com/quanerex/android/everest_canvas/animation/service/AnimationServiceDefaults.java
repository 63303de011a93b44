/*
 * Static helpers that fill in an omitted argument before calling an IAnimationService load method.
 * Each takes the real arguments plus an int mask and an extra Object. A non-null Object throws at
 * once. Otherwise only bit 8 of the mask is checked, and when it is set the options argument is
 * replaced by a fresh CanvasAnimationOptions.
 */
package com.quanerex.android.everest_canvas.animation.service;

import android.view.ViewGroup;

import com.quanerex.android.everest_canvas.api.models.CanvasResource;
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationLoadCallback;
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions;
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasMetrics;

import kotlin.coroutines.Continuation;

public abstract class AnimationServiceDefaults {

    public static void loadAnimation$default(IAnimationService animationService, CanvasResource canvasResource, ViewGroup viewGroup, CanvasAnimationLoadCallback canvasAnimationLoadCallback, CanvasAnimationOptions canvasAnimationOptions, CanvasMetrics canvasMetrics, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadAnimation");
        } else if ((i & 8) != 0) {
            canvasAnimationOptions = new CanvasAnimationOptions();
            animationService.loadAnimation(canvasResource, viewGroup, canvasAnimationLoadCallback, canvasAnimationOptions, canvasMetrics);
        } else {
            animationService.loadAnimation(canvasResource, viewGroup, canvasAnimationLoadCallback, canvasAnimationOptions, canvasMetrics);
        }
    }

    /**
     * The Continuation parameter and Object result follow Kotlin's suspend-function convention, so
     * whatever the service returns, including a suspension marker, is handed back unchanged.
     */
    public static Object loadOdrAnimation$default(IAnimationService iAnimationService, CanvasResource.Odr odr, ViewGroup viewGroup, CanvasAnimationLoadCallback canvasAnimationLoadCallback, CanvasAnimationOptions canvasAnimationOptions, CanvasMetrics canvasMetrics, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadOdrAnimation");
        } else if ((i & 8) != 0) {
            canvasAnimationOptions = new CanvasAnimationOptions();
            return iAnimationService.loadOdrAnimation(odr, viewGroup, canvasAnimationLoadCallback, canvasAnimationOptions, canvasMetrics, continuation);
        } else {
            return iAnimationService.loadOdrAnimation(odr, viewGroup, canvasAnimationLoadCallback, canvasAnimationOptions, canvasMetrics, continuation);
        }
    }
}
