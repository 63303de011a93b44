/*
 * Captures the arguments of a modal composable call so the Compose runtime can run it again with a
 * composer and an int; classId picks whether ModalComponent or ModalContentRestart is re-entered.
 */
package com.quanerex.android.mp_home.modal.presentation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp_home.modal.domain.model.ModalDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalComponentLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final ModalDomain $model;
    public final Modifier $modifier;
    public final Function0<Unit> $onDismiss;
    public final int classId;

    public ModalComponentLambda(ModalDomain modalDomain, Function0 function0, Modifier modifier, int i, int i2, int i3) {
        this.classId = i3;
        this.$model = modalDomain;
        this.$onDismiss = function0;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // In both branches p2 is only checked to be a non-null Integer and its value is ignored; a
        // null or non-Integer argument throws.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Sets the lowest bit of the captured change flags before the runtime updates
                // them, so for example 6 becomes 7; the default-argument mask is forwarded
                // unchanged.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ModalComponentKt.ModalComponent(this.$model, this.$onDismiss, this.$modifier, composer, changedFlags, this.$$default);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Unlike branch 0, this passes the captured flags unchanged and returns whatever
                // ModalContentRestart returns.
                return ModalComponentKt.ModalContentRestart(this.$model, this.$onDismiss, this.$modifier, composer, this.$$changed, this.$$default);
            }
        }
    }
}
