/*
 * Wraps one of two failure screen composables as a Function2 so Compose can call it again with a
 * fresh Composer. invoke picks the base view for mode 0 and the congrats view for any other mode.
 * Both branches pass the stored model, modifier and default flags through and return Unit.
 */
package com.quanerex.android.errorhandler.v2.ui.restyledview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.errorhandler.v2.core.model.FailureScreenComposeErrorData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FailureScreenLambda implements Function2 {

    public final int mode;

    public final FailureScreenComposeErrorData model;

    public final Modifier modifier;

    public final int changed;

    /**
     * Passed to the composable unchanged in both branches, unlike changed.
     */
    public final int defaultFlags;

    public FailureScreenLambda(FailureScreenComposeErrorData model, Modifier modifier, int changed, int defaultFlags, int mode) {
        this.mode = mode;
        this.model = model;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                int i = 1;
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // The low bit is forced on before updateChangedFlags, so a captured changed of
                    // 4 reaches the view as updateChangedFlags(5).
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | i);
                    FailureScreenBaseViewKt.FailureScreenBaseView(this.model, this.modifier, composer, updateChangedFlags, this.defaultFlags);
                    return Unit.INSTANCE;
                }
            // Any mode other than 0, negatives included, lands here.
            default:
                int i2 = 1;

                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | i2);
                FailureScreenCongratsViewKt.FailureScreenCongratsView(this.model, this.modifier, composer2, updateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
