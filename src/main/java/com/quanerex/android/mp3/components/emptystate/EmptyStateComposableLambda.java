/*
 * Captures an empty-state properties object, a Modifier and two int values, and when invoked with
 * a Composer and an Integer forwards all of them to one of three FujiEmptyStateKt functions,
 * returning that function's result.
 */
package com.quanerex.android.mp3.components.emptystate;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class EmptyStateComposableLambda implements Function2 {
    /**
     * 0 selects the card form, 1 selects the full empty state, and every other value selects the
     * content form.
     */
    public final int variant;
    public final int changed;
    public final int changed1;
    public final Modifier modifier;
    public final FujiEmptyStateProperties properties;

    public EmptyStateComposableLambda(FujiEmptyStateProperties properties, Modifier modifier, int changed, int changed1, int variant) {
        this.variant = variant;
        this.properties = properties;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                // The cast of p1 and the unboxing of p2 happen inside each branch, so a wrong type
                // throws ClassCastException and a null p2 throws NullPointerException.
                return FujiEmptyStateKt.recomposeFujiEmptyStateCard(this.properties, this.modifier, this.changed, this.changed1, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return FujiEmptyStateKt.recomposeFujiEmptyState(this.properties, this.modifier, this.changed, this.changed1, (Composer) p1, ((Integer) p2).intValue());
            default:
                return FujiEmptyStateKt.recomposeFujiEmptyStateContent(this.properties, this.modifier, this.changed, this.changed1, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
