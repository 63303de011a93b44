/*
 * Function object that re-runs AndesXListContent with a saved modifier and row state when
 * composition calls it back. It casts the first argument to a Composer, derives fresh changed
 * flags from the saved ones, and returns Unit.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesList.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AndesXListContentLambda implements Function2 {
    public final int variant;
    public final Modifier $modifier;
    public final AndesXListRowState $content;
    public final int $changed;

    public AndesXListContentLambda(Modifier modifier, AndesXListRowState $content, int $changed, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$content = $content;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selected = this.variant;
        Composer composer = (Composer) obj;
        switch (selected) {
            case 0:
                {
                    // Bit 0 is ORed into the saved mask before updateChangedFlags adjusts it, so a
                    // saved value of 0 goes in as 1.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    // Renders the list content again with the captured modifier and state, using
                    // the composer passed in.
                    AndesXListKt.AndesXListContent(this.$modifier, this.$content, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    AndesXListKt.AndesXListContent(this.$modifier, this.$content, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
