/*
 * Wraps one of two actions on the modal activity as a no-argument Kotlin function, chosen by the
 * code given at construction. ModalScreenContent builds it with code 1 as the close callback, so
 * invoking that instance finishes the activity and returns Unit.
 */
package com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModalActivityAction implements Function0 {
    // 0 creates the modal view model, any other value closes the activity.
    public final int action;
    public final TransfersModalActivity activity;

    public ModalActivityAction(TransfersModalActivity transfersModalActivity, int action) {
        this.action = action;
        this.activity = transfersModalActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                TransfersModalActivity self = this.activity;
                // The factory is handed the activity itself, and its result is cast to
                // ModalViewModel before being returned.
                return (ModalViewModel) self.viewModelModule.getModalViewModel().create(self);
            // Every code other than 0, not only 1, takes this branch.
            default:
                TransfersModalActivity self2 = this.activity;
                self2.finish();
                return Unit.INSTANCE;
        }
    }
}
