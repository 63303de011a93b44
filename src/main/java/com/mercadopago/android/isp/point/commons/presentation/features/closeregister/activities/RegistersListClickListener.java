/*
 * Click handler for the registers list screen that asks the presenter for the next page of
 * registers.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities;

import android.view.View;

import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.RegisterListPresenter;

public final class RegistersListClickListener implements View.OnClickListener {

    public final int variant;
    public final RegistersListActivity activity;

    public RegistersListClickListener(final RegistersListActivity activity, final int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final RegistersListActivity activity = this.activity;
        // Both branches call loadNextPage, so the variant passed in does not change behaviour; the
        // presenter must be a RegisterListPresenter or the cast fails.
        switch (variant) {
            case 0:
                ((RegisterListPresenter) activity.getPresenter()).loadNextPage();
                return;
            default:
                ((RegisterListPresenter) activity.getPresenter()).loadNextPage();
                return;
        }
    }
}
