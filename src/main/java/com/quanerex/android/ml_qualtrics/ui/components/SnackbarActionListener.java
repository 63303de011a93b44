/*
 * Routes a click to one of two behaviours on a FloatingDialogView, chosen by the action type fixed
 * when the listener is constructed.
 */
package com.quanerex.android.ml_qualtrics.ui.components;

import android.view.View;

public final class SnackbarActionListener implements View.OnClickListener {

    public final int actionType;
    public final FloatingDialogView holder;

    public SnackbarActionListener(FloatingDialogView holder, int i) {
        this.actionType = i;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        int i = this.actionType;
        FloatingDialogView floatingDialogView = this.holder;
        // Type 0 invokes onDismissed only when snackbar.i() is true, right after b(3); case 1 and
        // every other type call b(3) under the same check but invoke onDialogClicked with the
        // context of data regardless of it.
        switch (i) {
            case 0:
                if (floatingDialogView.snackbar.i()) {
                    floatingDialogView.snackbar.b(3);
                    floatingDialogView.onDismissed.invoke();
                }
                return;
            case 1:
                if (floatingDialogView.snackbar.i()) {
                    floatingDialogView.snackbar.b(3);
                }
                floatingDialogView.onDialogClicked.invoke(floatingDialogView.data.getContext());
                return;
            default:
                if (floatingDialogView.snackbar.i()) {
                    floatingDialogView.snackbar.b(3);
                }
                floatingDialogView.onDialogClicked.invoke(floatingDialogView.data.getContext());
                return;
        }
    }
}
