/*
 * Click handler for a modal dialog button: on click it runs the stored action and then closes the
 * modal, so the action runs while the dialog is still showing.
 */
package com.quanerex.android.instore.scanner.ui.pixinput;

import android.view.View;

import com.quanerex.android.andesui.modal.common.ModalDialog;
import kotlin.jvm.functions.Function0;

/** Runs the given action and then dismisses the modal. */
public final class DismissClickListener implements View.OnClickListener {
    public final int index;
    public final Function0 action;
    public final ModalDialog modal;

    public DismissClickListener(Function0 action, ModalDialog modal, int index) {
        this.index = index;
        this.action = action;
        this.modal = modal;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ModalDialog modalDialog = this.modal;
        Function0 function0 = this.action;
        // Index 0 and default do the same work, and in both dismiss() follows invoke(), so an
        // exception thrown by the action leaves the modal open.
        switch (this.index) {
            case 0: {
                ISPixInputFragment.Companion companion = ISPixInputFragment.Companion;
                function0.invoke();
                modalDialog.dismiss();
                return;
            }
            default: {
                function0.invoke();
                modalDialog.dismiss();
                return;
            }
        }
    }
}
