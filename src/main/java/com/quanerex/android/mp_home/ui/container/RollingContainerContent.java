/*
 * Captures every argument of a rolling container call so the composition runtime can run the same
 * call again when that scope restarts. invoke takes the composer handed in at restart, sets a bit
 * in the first changed bitmask, and forwards all stored values to
 * RollingContainerKt.RollingContainer_oIA6_Gk, with the second bitmask unchanged. Each field is
 * final and set once in the constructor.
 */
package com.quanerex.android.mp_home.ui.container;

import androidx.compose.animation.core.Easing;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.quanerex.android.mp_home.ui.container.model.ContainerItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Recomposition callback that calls the rolling container again with the captured arguments.
 */
public final class RollingContainerContent implements Function2 {

    /**
     * Picks the switch branch in invoke; case 0 and the default path pass identical arguments, so
     * any value leads to the same call.
     */
    public final int variant;
    public final ContainerItems state;
    public final Modifier modifier;
    public final Dp padding;
    public final Function1 onEvent;
    public final int itemCount;
    public final long enterDurationMs;
    public final long exitDurationMs;
    public final Easing easing;
    public final float alpha;
    public final Function4 itemContent;
    /**
     * Changed bitmasks from the first call; only this first one is adjusted before forwarding.
     */
    public final int changedFlags;
    public final int changedFlagsSecond;

    /**
     * Takes variant as its last parameter though it is stored first; several parameters share a
     * type, such as the two long durations and the int flags, so a swapped argument would not be
     * caught by the compiler.
     */
    public RollingContainerContent(
            ContainerItems state,
            Modifier modifier,
            Dp padding,
            Function1 onEvent,
            int itemCount,
            long enterDurationMs,
            long exitDurationMs,
            Easing easing,
            float alpha,
            Function4 itemContent,
            int changedFlags,
            int changedFlagsSecond,
            int variant
            ) {
                this.variant = variant;
                this.state = state;
                this.modifier = modifier;
                this.padding = padding;
                this.onEvent = onEvent;
                this.itemCount = itemCount;
                this.enterDurationMs = enterDurationMs;
                this.exitDurationMs = exitDurationMs;
                this.easing = easing;
                this.alpha = alpha;
                this.itemContent = itemContent;
                this.changedFlags = changedFlags;
                this.changedFlagsSecond = changedFlagsSecond;
            }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        // The second argument, the changed value supplied by the runtime, is ignored; only the
        // stored flags are used.
        Composer composer = (Composer) composerValue;
        switch (variant) {
            case 0:
                // Setting bit 0 marks the restarted call as forced, e.g. flags 6 become 7, and
                // updateChangedFlags then adjusts the mask for the new call.
                int $changed = changedFlags | 1;
                RollingContainerKt.RollingContainer_oIA6_Gk(
                        this.state,
                        this.modifier,
                        this.padding,
                        this.onEvent,
                        this.itemCount,
                        this.enterDurationMs,
                        this.exitDurationMs,
                        this.easing,
                        this.alpha,
                        this.itemContent,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed),
                        changedFlagsSecond);
                return Unit.INSTANCE;
        }
        int x = changedFlags | 1;
        RollingContainerKt.RollingContainer_oIA6_Gk(
                this.state,
                this.modifier,
                this.padding,
                this.onEvent,
                this.itemCount,
                this.enterDurationMs,
                this.exitDurationMs,
                this.easing,
                this.alpha,
                this.itemContent,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(x),
                changedFlagsSecond);
        return Unit.INSTANCE;
    }
}
