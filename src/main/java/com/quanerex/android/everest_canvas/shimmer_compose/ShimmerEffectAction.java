/*
 * A single Function1 type serves two shimmer callbacks. The kind fixed at construction decides
 * whether invoke draws content with a Boolean target or handles layout coordinates with a
 * MutableState target.
 */
package com.quanerex.android.everest_canvas.shimmer_compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

/** Kind 0 draws with a captured Boolean; any other kind handles layout coordinates with a captured state. */
public final class ShimmerEffectAction implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * The target's runtime type must match kind, because invoke casts it without checking, so a
     * mismatch throws ClassCastException.
     */
    public ShimmerEffectAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                return CanvasShimmerKt$shimmerEffect$2.drawContentWithFlag((Boolean) target, (ContentDrawScope) argument);
            default:
                return CanvasShimmerKt$shimmerEffect$2.onCoordinates((MutableState) target, (LayoutCoordinates) argument);
        }
    }
}
