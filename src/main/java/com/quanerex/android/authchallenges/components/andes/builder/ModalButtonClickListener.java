/*
 * Click listener for a modal's two buttons: type 0 runs the builder's primary action, and any
 * other value runs its secondary action. Both paths then dismiss the modal.
 */
package com.quanerex.android.authchallenges.components.andes.builder;

import android.view.View;

import com.quanerex.android.andesui.modal.common.AndesModal2;

public final class ModalButtonClickListener implements View.OnClickListener {
    public final int type;
    public final CardModalBuilder builder;
    public final AndesModal2 modal;

    public ModalButtonClickListener(CardModalBuilder cardModalBuilder, AndesModal2 andesModal2, int i) {
        this.type = i;
        this.builder = cardModalBuilder;
        this.modal = andesModal2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The action runs before dismiss, so it executes while the modal is still shown. If the
        // action throws, dismiss is never reached and the modal stays open.
        switch (this.type) {
            case 0:
                this.builder.primaryAction.invoke();
                this.modal.dismiss();
                return;
            default:
                this.builder.secondaryAction.invoke();
                this.modal.dismiss();
                return;
        }
    }
}
