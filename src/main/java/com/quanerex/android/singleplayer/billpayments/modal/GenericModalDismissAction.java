/*
 * Wraps a modal as a no-argument function that dismisses it and returns Unit, so the dismissal can
 * be stored and run later.
 */
package com.quanerex.android.singleplayer.billpayments.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GenericModalDismissAction implements Function0 {
    public final int switching_field;
    public final com.quanerex.android.andesui.modal.common.b modal;

    public GenericModalDismissAction(com.quanerex.android.andesui.modal.common.b modal, int i) {
        this.switching_field = i;
        this.modal = modal;
    }

    @Override
    public final Object invoke() {
        // The mode only picks the branch; both branches dismiss the same modal and return
        // Unit.INSTANCE.
        if (this.switching_field != 0) {
            this.modal.dismiss();
            return Unit.INSTANCE;
        }
        this.modal.dismiss();
        return Unit.INSTANCE;
    }
}
