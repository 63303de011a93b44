/*
 * Re-runs a top bar action button using the action, icon, click callback and changed mask captured
 * at construction. This gives a recompose scope a way to redraw the button with only a Composer.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.topBar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.TopBar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopBarActionContent implements Function2 {
    public final TopBar.Action $action;
    public final int $changed;
    public final ImageVector $icon;
    public final Function1 $onClick;
    /**
     * A value of 0 routes to rerunActionButtonAgain; any other value routes to rerunActionButton.
     */
    public final int classId;

    public TopBarActionContent(TopBar.Action action, ImageVector imageVector, Function1 function1, int i, int i2) {
        this.classId = i2;
        this.$action = action;
        this.$icon = imageVector;
        this.$onClick = function1;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        // The Integer argument is only dereferenced, so a null throws; its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Function1 function1 = this.$onClick;
        switch (i) {
            case 0:
                // Returns whatever the helper returns, without replacing it with Unit.
                return TopAppBarActionsKt.rerunActionButtonAgain(this.$action, this.$icon, function1, composer, this.$changed);
            default:
                return TopAppBarActionsKt.rerunActionButton(this.$action, this.$icon, function1, composer, this.$changed);
        }
    }
}
