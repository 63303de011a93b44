/*
 * Immutable holder that pairs a Lottie animation view with a callback wrapper and a boolean; all
 * three are final and set once by the constructor, which takes the flag last.
 */
package com.quanerex.android.everest_canvas.animation.service;

import com.airbnb.lottie.LottieAnimationView;
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationCallbackWrapper;

public final class AnimationViewBinding {

    public final boolean enabled;

    public final LottieAnimationView lottieView;

    public final CanvasAnimationCallbackWrapper callbackWrapper;

    public AnimationViewBinding(LottieAnimationView lottieView,
                                CanvasAnimationCallbackWrapper callbackWrapper, boolean z) {
        this.callbackWrapper = callbackWrapper;
        this.lottieView = lottieView;
        this.enabled = z;
    }
}
