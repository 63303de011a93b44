/*
 * Re-invokes TopAppBarActions with the stored actions, action callback and changed mask, for use
 * as the re-run lambda of that composable's recompose scope. Both branches of the switch make the
 * same call, so the result does not depend on classId. The Integer argument is unboxed and
 * ignored.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.topBar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.TopBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopBarActionsContent implements Function2 {
    public final int classId;
    public final int $$changed;
    public final TopBar.Actions $actions;
    public final Function1 $onAction;

    public TopBarActionsContent(TopBar.Actions actions, Function1 function1, int i, int i2) {
        this.classId = i2;
        this.$actions = actions;
        this.$onAction = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Sets bit 0 of the captured mask and normalizes it with updateChangedFlags before
                // passing it on. The stored field is never changed, so repeated re-runs start from
                // the same mask.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                TopAppBarActionsKt.TopAppBarActions(this.$actions, this.$onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                TopAppBarActionsKt.TopAppBarActions(this.$actions, this.$onAction, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
