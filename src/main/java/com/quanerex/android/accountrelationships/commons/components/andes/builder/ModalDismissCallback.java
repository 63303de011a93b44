/*
 * Function0 whose invoke runs the modal's onDismiss and then returns Unit.INSTANCE. The kind value
 * selects a switch branch, but both branches do the same thing, so the behaviour does not depend
 * on kind.
 */
package com.quanerex.android.accountrelationships.commons.components.andes.builder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModalDismissCallback implements Function0 {
    public final int kind;
    public final ModalBuilder modal;

    public ModalDismissCallback(ModalBuilder modal, int kind) {
        this.kind = kind;
        this.modal = modal;
    }

    @Override
    public final Object invoke() {
        // Kind 0 takes the first branch and any other value takes the default branch; the outcome
        // is the same either way.
        switch (kind) {
            case 0:
            {
                modal.onDismiss.invoke();
                return Unit.INSTANCE;
            }
            default:
            {
                modal.onDismiss.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
