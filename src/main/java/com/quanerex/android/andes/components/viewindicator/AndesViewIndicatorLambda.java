/*
 * Captures one call of AndesViewIndicatorKt.AndesViewIndicator_Jnv4H14, which takes a selected
 * index, so the Compose runtime can replay it when that scope recomposes. The constructor takes
 * its arguments in a different order from the field declarations, but each value is stored in the
 * field of the same name.
 */
package com.quanerex.android.andes.components.viewindicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AndesViewIndicatorLambda implements Function2 {
    public final AndesViewIndicatorStyle config;
    public final Modifier modifier;
    public final int selectedIndex;
    public final int style;
    public final int count;
    public final int changed;
    public final int changed1;

    public AndesViewIndicatorLambda(int count, int selectedIndex, Modifier modifier, int style, AndesViewIndicatorStyle config, int changed, int changed1) {
        this.count = count;
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.style = style;
        this.config = config;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first changed word gets bit 0 set and goes through updateChangedFlags; changed1
        // is forwarded as stored. The composer argument must be a Composer and changedArg an
        // Integer, or a ClassCastException is thrown.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AndesViewIndicatorKt.AndesViewIndicator_Jnv4H14(this.count, this.selectedIndex, this.modifier, this.style, this.config, composer, updateChangedFlags, this.changed1);
        return Unit.INSTANCE;
    }
}
