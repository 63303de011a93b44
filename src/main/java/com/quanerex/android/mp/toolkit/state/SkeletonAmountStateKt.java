/*
 * Creates one VisibilityState the first time this runs at a given place in the composition and
 * returns that same instance on every recomposition after that. This is the Compose remember
 * mechanism written out by hand: an outer replaceable group, with optional tracing, wraps an inner
 * group that holds the remembered value.
 */
package com.quanerex.android.mp.toolkit.state;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SkeletonAmountStateKt {
    @Composable
    @NotNull
    public static final VisibilityState rememberSkeletonAmountState(@Nullable Composer composer, int i) {
        composer.startReplaceableGroup(810743288);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(810743288, i, -1, "com.quanerex.android.mp.toolkit.state.rememberSkeletonAmountState (SkeletonAmountState.kt:33)");
        }
        composer.startReplaceableGroup(1236560020);
        Object e = composer.rememberedValue();
        // The slot reads as Empty only on the first composition, so the state is built and stored
        // then, and later calls reuse it.
        if (e == Composer.Companion_2.getEmpty()) {
            VisibilityState visibilityState = new VisibilityState();
            composer.updateRememberedValue(visibilityState);
            e = visibilityState;
        }
        VisibilityState state = (VisibilityState) e;
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return state;
    }
}
