/*
 * Wraps a request to show the card ODR modal as a Runnable, so it can be posted and run later.
 * Each run creates a new ModalDialogPresenter for the stored activity and passes it the stored
 * config.
 */
package com.mercadopago.android.isp.point.commons.utils.extensions;

import android.app.Activity;

import com.mercadopago.android.point_ui.components.modals.ModalDialogPresenter;
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig;

public final class ModalOdrDialogRunnable implements Runnable {
    /**
     * Selects the switch branch in run.
     */
    public final int variant;
    public final Activity activity;
    public final ModalODRDialogConfig config;

    public ModalOdrDialogRunnable(Activity activity, ModalODRDialogConfig modalODRDialogConfig, int i) {
        this.variant = i;
        this.activity = activity;
        this.config = modalODRDialogConfig;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so every variant value shows the same card ODR modal
        // with the same config.
        switch (this.variant) {
            case 0:
                new ModalDialogPresenter(this.activity).showCardODRModal(this.config);
                return;
            default:
                new ModalDialogPresenter(this.activity).showCardODRModal(this.config);
                return;
        }
    }
}
