/*
 * Adapts a Kotlin no-argument function to the bottom-sheet listener interface: only the l callback
 * runs the stored action, and the other three callbacks do nothing.
 */
package com.mercadopago.android.moneyout.commons.extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomSheetCallback implements com.quanerex.android.andesui.bottomsheet.i {
    /**
     * Runs on every l call; if it is null, that call throws NullPointerException.
     */
    public final Function0<Unit> onAction;

    public BottomSheetCallback(Function0<Unit> function0) {
        this.onAction = function0;
    }

    @Override
    public final void l() {
        onAction.invoke();
    }

    @Override
    public final void Y2() {
    }

    @Override
    public final void h() {
    }

    @Override
    public final void v() {
    }
}
