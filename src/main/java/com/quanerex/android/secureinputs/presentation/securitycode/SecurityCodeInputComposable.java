/*
 * Captures a SecurityCode2, a SecurityCodeFieldState, a Modifier and two flag masks so that a
 * composable can be rerun later from a two-argument function. Each invoke takes only the Composer
 * from its caller. When id is 0 it calls SecurityCodeInput, and for any other id it calls
 * SecurityCodeInputPlain, passing the captured values.
 */
package com.quanerex.android.secureinputs.presentation.securitycode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.secureinputs.model.SecurityCode2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SecurityCodeInputComposable implements Function2 {

    public final int id;

    public final SecurityCode2 model;

    public final SecurityCodeFieldState callbacks;

    public final Modifier modifier;

    /**
     * Holds the changed mask from the original call; invoke sets its lowest bit and passes it
     * through updateChangedFlags before each rerun.
     */
    public final int changedFlags;

    public final int defaultFlags;

    public SecurityCodeInputComposable(final SecurityCode2 model, final SecurityCodeFieldState callbacks, final Modifier modifier, final int changedFlags, final int defaultFlags, final int id) {
        this.id = id;
        this.model = model;
        this.callbacks = callbacks;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(final Object composer, final Object changed2) {
        switch (id) {
            case 0: {
                // The first argument must be a Composer and the second an Integer, or the casts
                // throw. A null second argument throws on unboxing.
                final Composer it = (Composer) composer;
                ((Integer) changed2).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SecurityCodeInputKt.SecurityCodeInput(model, callbacks, modifier, it, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                final Composer it = (Composer) composer;
                ((Integer) changed2).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SecurityCodeInputPlainKt.SecurityCodeInputPlain(model, callbacks, modifier, it, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
