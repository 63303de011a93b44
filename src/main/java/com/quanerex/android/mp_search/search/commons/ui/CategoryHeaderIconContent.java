/*
 * Wraps a call to CategoryHeaderKt.HeaderIcon in a two-argument function that takes a Composer and
 * an Integer, so the stored icon, both actions and flag values can be replayed later. Both switch
 * branches make the same call, so the variant value does not change the result.
 */
package com.quanerex.android.mp_search.search.commons.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CategoryHeaderIconContent implements Function2 {
    public final int variant;
    public final String icon;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * Compose change flags from the original call, combined with 1 each time invoke runs.
     */
    public final int changed;
    public final int defaults;

    public CategoryHeaderIconContent(String str, Function0 function0, Function0 function02, int i, int i2, int i3) {
        this.variant = i3;
        this.icon = str;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any variant value reaches a HeaderIcon call with the same arguments.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed but its value is not used; the stored changed
                // flags, with the low bit set, go through updateChangedFlags, and defaults is
                // passed on unchanged.
                CategoryHeaderKt.HeaderIcon(this.icon, this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CategoryHeaderKt.HeaderIcon(this.icon, this.firstAction, this.secondAction, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
