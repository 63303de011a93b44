/*
 * Wraps a call to SearchScreenKt.SearchEmptyState, with a stored screen and modifier, in a
 * two-argument function that takes a Composer, so the call can be replayed later. Both switch
 * branches are identical, so the variant does not affect the outcome.
 */
package com.quanerex.android.mp_search.search.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp_search.search.uistorage.noresultsscreen.data.NoResultsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoResultsScreenContent implements Function2 {
    public final int variant;
    public final NoResultsScreen screen;
    public final Modifier modifier;
    /**
     * Compose change flags from the original call, combined with 1 each time invoke runs.
     */
    public final int changed;

    public NoResultsScreenContent(NoResultsScreen noResultsScreen, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.screen = noResultsScreen;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed but ignored; the stored flags, with the low bit
                // set, go through updateChangedFlags instead.
                SearchScreenKt.SearchEmptyState(this.screen, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SearchScreenKt.SearchEmptyState(this.screen, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
