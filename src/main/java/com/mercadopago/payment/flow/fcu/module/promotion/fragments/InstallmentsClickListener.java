/*
 * Routes view clicks to one of three static handlers on InstallmentsFragment, chosen by an action
 * code fixed at construction, so a single class serves several buttons.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.fragments;

import android.view.View;

public final class InstallmentsClickListener implements View.OnClickListener {
    /**
     * Action code: 0 goes to onBackClick, 1 goes to onRetryClick, and any other value goes to
     * onFinancingOptionsClick.
     */
    public final int action;
    public final InstallmentsFragment fragment;

    public InstallmentsClickListener(InstallmentsFragment installmentsFragment, int i) {
        this.action = i;
        this.fragment = installmentsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        InstallmentsFragment installmentsFragment = this.fragment;
        switch (i) {
            case 0:
                InstallmentsFragment.onBackClick(installmentsFragment, view);
                return;
            case 1:
                InstallmentsFragment.onRetryClick(installmentsFragment, view);
                return;
            // Catch-all branch: codes such as 2 or -1 both reach the financing options handler.
            default:
                InstallmentsFragment.onFinancingOptionsClick(installmentsFragment, view);
                return;
        }
    }
}
