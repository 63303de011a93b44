/*
 * Defers a modal button tap to AmountScreenView, carrying the ModalAction and the view it applies
 * to. Variant 0 routes to the primary-action handler, and every other value routes to the
 * secondary-action handler.
 */
package com.quanerex.android.amountscreen.presentation.section;

import com.quanerex.android.ccapsdui.model.action.modal.ModalAction;

import kotlin.jvm.functions.Function0;

public final class ModalActionLambda implements Function0 {
    public final int variant;
    public final ModalAction action;
    public final AmountScreenView amountScreenView;

    public ModalActionLambda(ModalAction modalAction, AmountScreenView amountScreenView, int variant) {
        this.variant = variant;
        this.action = modalAction;
        this.amountScreenView = amountScreenView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both handlers take the action first and the view second, and the handler's return value
        // becomes this lambda's result.
        switch (this.variant) {
            case 0:
                return AmountScreenView.onModalPrimaryAction(this.action, this.amountScreenView);
            default:
                return AmountScreenView.onModalSecondaryAction(this.action, this.amountScreenView);
        }
    }
}
