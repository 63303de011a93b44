/*
 * Dismisses the PointDialog on every click; the stored action code (0 for the background, 1 for
 * the close button in PointDialog) picks a branch, but both branches call dismiss.
 */
package com.mercadopago.mpos.fcu.features.closeregister;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

    public final PointDialog dialog;
    public final int action;

    public DialogClickListener(PointDialog dialog, int action) {

        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
