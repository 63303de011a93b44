/*
 * Calls the UiBlocked composable again with a blocked flag and a change mask captured at
 * construction.
 */
package com.quanerex.android.congrats.v2.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UiBlockedContent implements Function2 {

    public final boolean blocked;

    public final int changed;

    public UiBlockedContent(boolean blocked, int changed) {
        this.blocked = blocked;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 marks the call as forced before the flags are adapted for the new call, so
        // a captured mask of 4 enters updateChangedFlags as 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean blocked = this.blocked;
        UiBlockedKt.UiBlocked(blocked, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
