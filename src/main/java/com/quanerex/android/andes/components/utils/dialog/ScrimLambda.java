/*
 * Captures the scrim's colour, dismiss action, enabled flag and changed bits so the Compose
 * runtime can call AndesDialogKt.Scrim_3J_VO9M again with the same arguments when that scope
 * recomposes.
 */
package com.quanerex.android.andes.components.utils.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScrimLambda implements Function2 {
    public final Function0 onDismiss;
    public final boolean enabled;
    public final long color;
    public final int changed;

    public ScrimLambda(long color, Function0 onDismiss, boolean enabled, int changed) {
        this.color = color;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 of the stored changed bits, which Compose treats as the force flag, and
        // normalises the result with updateChangedFlags. The incoming changedArg is only cast,
        // never used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AndesDialogKt.Scrim_3J_VO9M(this.color, this.onDismiss, this.enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
