/*
 * Wraps a one-argument action and an AndesModal2 as a no-argument function. Invoking it calls the
 * action with the stored modal and returns Unit.
 */
package com.quanerex.android.mobile_permissions.permissions.ui.activities;

import com.quanerex.android.andesui.modal.common.AndesModal2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalActionRunner implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final Function1 action;
    public final AndesModal2 modal;

    public ModalActionRunner(Function1 action, AndesModal2 modal, int variant) {
        this.variant = variant;
        this.action = action;
        this.modal = modal;
    }

    @Override
    public final Object invoke() {
        // Both variants make the same call: the action gets the modal captured at construction,
        // and its return value is dropped in favour of Unit.INSTANCE.
        AndesModal2 modal = this.modal;
        Function1 action = this.action;
        switch (this.variant) {
            case 0:
                action.invoke(modal);
                return Unit.INSTANCE;
            default:
                action.invoke(modal);
                return Unit.INSTANCE;
        }
    }
}
