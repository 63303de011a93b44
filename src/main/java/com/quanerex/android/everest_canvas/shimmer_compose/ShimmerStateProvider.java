package com.quanerex.android.everest_canvas.shimmer_compose;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/** Runs one of two state actions, chosen by {@code kind}, on the held state. */
public final class ShimmerStateProvider implements Function0 {
    public final int kind;
    public final MutableState state;

    public ShimmerStateProvider(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 runs the primary action; every other value, negatives included, runs the
        // secondary one.
        switch (kind) {
            case 0:
                return CanvasShimmerKt.primaryStateAction(state);
            default:
                return CanvasShimmerKt.secondaryStateAction(state);
        }
    }
}
