/*
 * A singleton factory, reached through HeaderScrollBehavior.Companion, that builds a header scroll
 * behaviour during composition.
 */
package com.quanerex.android.andes.components.header;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HeaderScrollBehaviorCompanion {
    public static final HeaderScrollBehaviorCompanion INSTANCE = new HeaderScrollBehaviorCompanion();

    private HeaderScrollBehaviorCompanion() {
    }

    @Composable
    @NotNull
    public final HeaderScrollBehavior collapsedOnScrollBehavior(@Nullable Composer composer, int i) {
        // The group key is also used as the trace key. startReplaceableGroup and
        // endReplaceableGroup must pair before the method returns.
        composer.startReplaceableGroup(-209121589);
        // The tracing calls run only while a trace is active, and the trace is closed before the
        // group ends.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-209121589, i, -1, "com.quanerex.android.andes.components.header.AndesHeaderScrollBehavior.Companion.collapsedOnScrollBehavior (AndesHeaderScrollBehavior.kt:55)");
        }
        // Builds a fresh AndesHeaderScrollState on each call. Nothing here remembers it across
        // calls, so each composition of this function returns a new instance.
        AndesHeaderScrollState andesHeaderScrollState = new AndesHeaderScrollState();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return andesHeaderScrollState;
    }
}
