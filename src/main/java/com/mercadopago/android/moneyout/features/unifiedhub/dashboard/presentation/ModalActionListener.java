/*
 * Click handler whose behaviour is fixed by the action code given at construction; the untyped
 * target is cast only when a click arrives.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation;

import android.view.View;

public final class ModalActionListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public ModalActionListener(Object obj, int i2) {
        this.action = i2;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        // Code 0 calls dismiss() on the target; every other code calls invoke() on it as a
        // DashboardLazyProvider, and a target of the wrong type throws ClassCastException.
        switch (action) {
            case 0:
                int i = TransferDashboardActivity.NO_VALUE;
                ((com.quanerex.android.andesui.modal.common.b) obj).dismiss();
                break;
            default:
                int i3 = AlphaFadeListener.NO_VALUE;
                ((DashboardLazyProvider) obj).invoke();
                break;
        }
    }
}
