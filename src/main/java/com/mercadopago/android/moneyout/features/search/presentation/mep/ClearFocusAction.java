/*
 * Zero-argument action that makes one focus call with the captured FocusManager. The kind field
 * lets one class back several call sites, but every kind, including unknown ones, runs the
 * identical call.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mep;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFocusAction implements Function0 {
    public final int kind;
    public final FocusManager focusManager;

    /**
     * Takes the manager before the kind, the reverse of the field order, so callers must pass
     * arguments in this order.
     */
    public ClearFocusAction(FocusManager focusManager, int i) {
        this.kind = i;
        this.focusManager = focusManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.focus.b.a(this.focusManager, false, 1, null);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.ui.focus.b.a(this.focusManager, false, 1, null);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.ui.focus.b.a(this.focusManager, false, 1, null);
                return Unit.INSTANCE;
            case 3:
                androidx.compose.ui.focus.b.a(this.focusManager, false, 1, null);
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.focus.b.a(this.focusManager, false, 1, null);
                return Unit.INSTANCE;
        }
    }
}
