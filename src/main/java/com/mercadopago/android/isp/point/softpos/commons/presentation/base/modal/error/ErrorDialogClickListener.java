/*
 * Dismisses the dialog of an ErrorDialogFragment when a view is clicked, with an integer action
 * chosen at construction to select the switch branch in onClick.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.base.modal.error;

import android.app.Dialog;
import android.view.View;

public final class ErrorDialogClickListener implements View.OnClickListener {

    public ErrorDialogClickListener(ErrorDialogFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        int defaultValue;
        ErrorDialogFragment errorDialogFragment;
        // Action 0, 1 or any other value leads to identical steps, so the stored code does not
        // change the result.
        switch (i) {
            case 0: {
                errorDialogFragment = this.fragment;
                defaultValue = ErrorDialogFragment.DEFAULT_VALUE;
                Dialog dialog = errorDialogFragment.getDialog();
                // The null check makes a click with no current dialog a no-op instead of a
                // NullPointerException.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 1: {
                errorDialogFragment = this.fragment;
                defaultValue = ErrorDialogFragment.DEFAULT_VALUE;
                Dialog dialog = errorDialogFragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                errorDialogFragment = this.fragment;
                defaultValue = ErrorDialogFragment.DEFAULT_VALUE;
                Dialog dialog = errorDialogFragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }

    /**
     * The fragment.
     */
    public final ErrorDialogFragment fragment;
    /**
     * Branch selector for onClick; any int is accepted, including values outside 0 and 1.
     */
    public final int action;
}
