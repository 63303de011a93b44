/*
 * Captures the arguments of one FujiSDUICategory call and replays it as a Function2 whose first
 * argument is the Composer; the Integer second argument is unboxed but unused.
 */
package com.quanerex.android.mp_search.search.sections.fujisdui.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FujiSduiCategoryContent implements Function2 {
    public final String categoryName;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final long tint;
    public final boolean isExpanded;
    public final Function3 onClick;
    public final Function1 onChange;
    public final int changedFlags;
    public final int defaultFlags;

    public FujiSduiCategoryContent(String str, boolean z2, boolean z3, long j, boolean z4, Function3 function3, Function1 function1, int i, int i2) {
        this.categoryName = str;
        this.isSelected = z2;
        this.isEnabled = z3;
        this.tint = j;
        this.isExpanded = z4;
        this.onClick = function3;
        this.onChange = function1;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments are forwarded in the order they were stored. changedFlags gets bit 0 set
        // before updateChangedFlags (for example, 4 becomes 5), and defaultFlags passes unchanged.
        // The method then returns Unit regardless of what the call did.
        FujiSDUICategoryKt.FujiSDUICategory(
            this.categoryName,
            this.isSelected,
            this.isEnabled,
            this.tint,
            this.isExpanded,
            this.onClick,
            this.onChange,
            $composer,
            RecomposeScopeImplKt.updateChangedFlags(
                this.changedFlags | 1), this.defaultFlags
        );
        return Unit.INSTANCE;
    }

}
