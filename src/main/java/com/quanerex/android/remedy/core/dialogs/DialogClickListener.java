/*
 * Click listener for RemedyDialog's two buttons. The id given at construction decides whether the
 * static primary or secondary DialogActionListener is told, with the dialog passed as the
 * argument.
 */
package com.quanerex.android.remedy.core.dialogs;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

    public final int $id;
    public final RemedyDialog dialog;

    public DialogClickListener(RemedyDialog remedyDialog, int i) {
        this.$id = i;
        this.dialog = remedyDialog;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 means primary and any other id means secondary. Listeners are read from static
        // fields at click time, so one set after the buttons were wired still fires, and a null
        // one makes the click do nothing.
        switch (this.$id) {
            case 0: {
                DialogActionListener listener = RemedyDialog.primaryListener;
                if (listener != null) {
                    listener.onAction(this.dialog);
                }
                return;
            }
            default: {
                DialogActionListener listener = RemedyDialog.secondaryListener;
                if (listener != null) {
                    listener.onAction(this.dialog);
                }
                return;
            }
        }
    }
}
