/*
 * Supplies a TooltipSyncState that survives recomposition. The first composition at a call site
 * creates the state and stores it in the composer, and later compositions read the same instance
 * back.
 */
package com.quanerex.android.andes.components.tooltip;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AndesTooltipStateKt {

    @Composable
    @NotNull
    public static final TooltipSyncState rememberAndesTooltipState(@Nullable Composer composer, int changed) {
        // Each startReplaceableGroup must be matched by an endReplaceableGroup, inner before
        // outer. Trace start and end are emitted only while tracing is active.
        composer.startReplaceableGroup(145523247);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(145523247, changed, -1, "com.quanerex.android.andes.components.tooltip.rememberAndesTooltipState (AndesTooltipState.kt:65)");
        }

        composer.startReplaceableGroup(545266967);
        Object remembered = composer.rememberedValue();
        // The Empty sentinel marks a slot never written, so a new state is made once per call
        // site.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new TooltipSyncState();
            composer.updateRememberedValue(remembered);
        }

        TooltipSyncState state = (TooltipSyncState) remembered;
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return state;
    }
}
