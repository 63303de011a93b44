/*
 * Click listener for the registers list screen that asks the activity's RegisterListPresenter to
 * load the next page. The mode is stored and switched on, but both branches make the same call, so
 * every mode value produces the same effect.
 */
package com.mercadopago.mpos.fcu.features.closeregister.activities;

import android.view.View;

import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity;
import com.mercadopago.mpos.fcu.features.closeregister.presenters.RegisterListPresenter;

public final class RegisterListClickListener implements View.OnClickListener {
    public final int mode;
    public final RegistersListActivity activity;

    public RegisterListClickListener(final RegistersListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View it) {
        // The presenter is read through the MvpAbstractActivity type and cast to
        // RegisterListPresenter, so the activity's presenter must be that class.
        MvpAbstractActivity component = this.activity;
        switch (this.mode) {
            case 0:
                ((RegisterListPresenter) component.getPresenter()).loadNextPage();
                return;
            default:
                ((RegisterListPresenter) component.getPresenter()).loadNextPage();
                return;
        }
    }
}
