package com.quanerex.android.everest_canvas.animation.value;

import com.airbnb.lottie.value.LottieFrameInfo;

public abstract class CanvasValueHelper {

    // The given Lottie argument is ignored; the callback gets a fresh CanvasFrameInfo.
    public static Object resolveValue(SimpleCanvasValueCallback simpleLottieValueCallback, LottieFrameInfo frameInfo) {
        // A new CanvasFrameInfo is built on every call, so no frame state carries over.
        return simpleLottieValueCallback.getValue(new CanvasFrameInfo());
    }
}
