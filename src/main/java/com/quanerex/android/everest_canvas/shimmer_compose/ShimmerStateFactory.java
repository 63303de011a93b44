/*
 * Supplies whatever CanvasShimmerState.create returns, each time it is invoked.
 */
package com.quanerex.android.everest_canvas.shimmer_compose;

import kotlin.jvm.functions.Function0;

public final class ShimmerStateFactory implements Function0 {
    @Override
    public final Object invoke() {
        return CanvasShimmerState.create();
    }
}
