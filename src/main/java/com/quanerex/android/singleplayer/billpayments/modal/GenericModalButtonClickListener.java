/*
 * Handles a click on a button of the generic modal by recording on the activity the pressed button
 * and a dismiss action for the modal, then handing the button's data to the activity's
 * GenericModalViewModel through handleButtonClick. Both activity fields are set before the view
 * model is called, so they are already in place for any work that call starts.
 */
package com.quanerex.android.singleplayer.billpayments.modal;

import android.view.View;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.singleplayer.billpayments.common.dto.Button;

public final class GenericModalButtonClickListener implements View.OnClickListener {
    public final int switching_field;
    public final GenericModalActivity activity;
    public final AndesButton andesButton;
    public final Button button;
    public final com.quanerex.android.andesui.modal.common.b modal;

    public GenericModalButtonClickListener(GenericModalActivity genericModalActivity, AndesButton andesButton, Button button, com.quanerex.android.andesui.modal.common.b modal, int i) {
        this.switching_field = i;
        this.activity = genericModalActivity;
        this.andesButton = andesButton;
        this.button = button;
        this.modal = modal;
    }

    @Override
    public final void onClick(View view) {
        // Both branches run the same steps and differ only in the mode passed to
        // GenericModalDismissAction: 1 when switching_field is non-zero, 0 when it is zero.
        if (this.switching_field != 0) {
            this.activity.clickedButton = this.andesButton;
            // Replaces any dismiss action stored by an earlier click, so only the latest clicked
            // modal is held.
            this.activity.dismissModalAction = new GenericModalDismissAction(this.modal, 1);
            ((GenericModalViewModel) this.activity.viewModel).handleButtonClick(this.button);
        } else {
            this.activity.clickedButton = this.andesButton;
            this.activity.dismissModalAction = new GenericModalDismissAction(this.modal, 0);
            ((GenericModalViewModel) this.activity.viewModel).handleButtonClick(this.button);
        }
    }
}
