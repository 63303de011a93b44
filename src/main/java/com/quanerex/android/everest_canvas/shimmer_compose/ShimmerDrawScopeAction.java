/*
 * Adapts the shimmer draw step to a one-argument function by casting its argument to
 * ContentDrawScope before delegating.
 */
package com.quanerex.android.everest_canvas.shimmer_compose;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function1;

public final class ShimmerDrawScopeAction implements Function1 {
    @Override
    public final Object invoke(Object drawScope) {
        return CanvasShimmerKt$shimmerEffect$2.drawContent((ContentDrawScope) drawScope);
    }
}
