/*
 * Function2 taking a Composer and an Integer that renders the full modal screen for a view model
 * and callback. The variant fixed at construction picks the path: variant 0 calls FullModalScreen
 * and returns Unit, and any other variant delegates to recompose and returns its result.
 */
package com.quanerex.android.modalsengine.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.modalsengine.ui.viewModels.FullModalViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FullModalContent implements Function2 {
    public final int variant;
    public final FullModalViewModel model;
    public final Function0 callback;
    public final int changed;

    public FullModalContent(FullModalViewModel fullModalViewModel, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.model = fullModalViewModel;
        this.callback = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            // The Integer argument is unboxed and discarded, so a null second argument throws; the
            // stored changed flags get their lowest bit set before passing through
            // updateChangedFlags, while the default branch passes them unchanged.
            case 0:
                ((Integer) obj2).intValue();
                FullModalScreenKt.FullModalScreen(this.model, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                return FullModalScreenKt.recompose(this.model, this.callback, composer, this.changed);
        }
    }
}
