/*
 * Captures a TransitionScreen and its change flags so Compose can rerun one of two composables
 * with a new Composer. The kind field picks which one, and the forced bit is added to the stored
 * flags before the call.
 */
package com.quanerex.android.portable_widget.compose.ui.transtion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.portable_widget.dtos.TransitionScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransitionScreenLambda implements Function2 {
    public final TransitionScreen screen;
    public final int changed;
    public final int kind;

    public TransitionScreenLambda(TransitionScreen screen, int changed, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit result;
        // Kind 0 reruns TransitionContentKt.TransitionContent. Any other value, such as 1, reruns
        // TransitionScreenKt.TransitionScreen with the same screen.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TransitionContentKt.TransitionContent(this.screen, composer, updateChangedFlags);
                result = Unit.INSTANCE;
                return result;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TransitionScreenKt.TransitionScreen(this.screen, composer2, updateChangedFlags2);
                result = Unit.INSTANCE;
                return result;
        }
    }
}
