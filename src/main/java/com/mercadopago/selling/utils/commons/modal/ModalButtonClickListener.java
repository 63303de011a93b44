/*
 * Turns a click on one of a modal's buttons into callbacks and then closes the modal. Each
 * listener serves one button, fixed at construction. onClick reports the matching ModalActions
 * value, then passes false to the dismiss callback, then dismisses the modal.
 */
package com.mercadopago.selling.utils.commons.modal;

import android.view.View;

import com.quanerex.android.andesui.modal.common.AndesModal2;
import com.mercadopago.selling.utils.commons.modal.model.ModalActions;

import kotlin.jvm.functions.Function1;

public final class ModalButtonClickListener implements View.OnClickListener {
    /**
     * Negative values also fall to the default branch and report SECONDARY_BUTTON.
     */
    public final int buttonType;
    public final Function1 onActionSelected;
    public final Function1 onDismissRequested;
    public final AndesModal2 modal;

    public ModalButtonClickListener(Function1 onActionSelected, Function1 onDismissRequested, AndesModal2 modal, int buttonType) {
        this.buttonType = buttonType;
        this.onActionSelected = onActionSelected;
        this.onDismissRequested = onDismissRequested;
        this.modal = modal;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Button type 0 is the primary action, anything else the secondary one
        switch (this.buttonType) {
            case 0:
                this.onActionSelected.invoke(ModalActions.PRIMARY_BUTTON);
                this.onDismissRequested.invoke(Boolean.FALSE);
                // The modal closes only after both callbacks return, so if either one throws, the
                // modal stays open.
                this.modal.dismiss();
                return;
            default:
                this.onActionSelected.invoke(ModalActions.SECONDARY_BUTTON);
                this.onDismissRequested.invoke(Boolean.FALSE);
                this.modal.dismiss();
                return;
        }
    }
}
