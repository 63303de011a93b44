/*
 * Routes a click on an error dialog view to one of three static ErrorDialogFragment handlers. The
 * handler is chosen by the action code given at construction.
 */
package com.mercadopago.payment.flow.fcu.module.utils;

import android.view.View;

/**
 * Forwards a click to the dialog handler selected by {@code action}.
 */
public final class ErrorDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ErrorDialogFragment fragment;

    public ErrorDialogClickListener(ErrorDialogFragment errorDialogFragment, int i) {
        this.action = i;
        this.fragment = errorDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 goes to the first option and 1 to the second. Every other value, for example 2
        // or -1, goes to dismiss.
        switch (this.action) {
            case 0:
                ErrorDialogFragment.onFirstOptionClicked(this.fragment, view);
                return;
            case 1:
                ErrorDialogFragment.onSecondOptionClicked(this.fragment, view);
                return;
            default:
                ErrorDialogFragment.onDismissClicked(this.fragment, view);
                return;
        }
    }
}
