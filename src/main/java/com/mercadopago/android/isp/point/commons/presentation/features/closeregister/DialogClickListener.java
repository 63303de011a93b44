/*
 * Click handler that dismisses the given PointDialog. PointDialog attaches one with kind 0 to its
 * background and one with kind 1 to its close button.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final PointDialog dialog;

    public DialogClickListener(PointDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Both branches call dismiss, so background and close-button clicks behave the same.
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
