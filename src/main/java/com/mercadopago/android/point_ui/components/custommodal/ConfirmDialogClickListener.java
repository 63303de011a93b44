/*
 * OnClickListener for ConfirmDialog buttons: kinds 0 and 1 dismiss the dialog and then call its
 * onConfirm callback, while every other kind only dismisses it.
 */
package com.mercadopago.android.point_ui.components.custommodal;

import android.view.View;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ConfirmDialog dialog;

    public ConfirmDialogClickListener(ConfirmDialog confirmDialog, int i) {
        this.kind = i;
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Dismissal comes first, so the dialog is already dismissed when onConfirm runs,
                // even if onConfirm throws.
                ConfirmDialog confirmDialog = this.dialog;
                confirmDialog.dismiss();
                confirmDialog.onConfirm.invoke();
                return;
            case 1:
                ConfirmDialog confirmDialog2 = this.dialog;
                confirmDialog2.dismiss();
                confirmDialog2.onConfirm.invoke();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            // Kind 2, 3 or any other value takes this dismiss-only path.
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
