/*
 * One listener class serving three buttons of the currency screen: classId 0 finishes the hosting
 * activity, 1 dispatches PrimaryButtonPressed and any other value dispatches
 * SecondaryButtonPressed. Each press event is stamped with the interaction clock's total duration
 * at click time, which the view model receives through dispatch.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation;

import android.view.View;

public final class SelectCurrencyClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; chooses the branch taken in onClick.
     */
    public final int classId;
    public final SelectCurrencyFragment fragment;

    public SelectCurrencyClickListener(SelectCurrencyFragment selectCurrencyFragment, int i) {
        this.classId = i;
        this.fragment = selectCurrencyFragment;
    }

    @Override
    public final void onClick(View view) {
        SelectCurrencyFragment fragment = this.fragment;
        switch (this.classId) {
            case 0:
                int i = SelectCurrencyFragment.DEFAULT_POSITION;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so a click after detachment fails here.
                fragment.requireActivity().finish();
                break;
            case 1:
                int i2 = SelectCurrencyFragment.DEFAULT_POSITION;
                SelectCurrencyViewModel value = (SelectCurrencyViewModel) fragment.viewModelLazy.getValue();
                // When the view model is null the press is dropped and no event is sent; the
                // secondary branch below does the same.
                if (value != null) {
                    value.dispatch(new PrimaryButtonPressed(fragment.interactionClock.totalDuration()));
                    break;
                }
                break;
            default:
                int i3 = SelectCurrencyFragment.DEFAULT_POSITION;
                SelectCurrencyViewModel value2 = (SelectCurrencyViewModel) fragment.viewModelLazy.getValue();
                if (value2 != null) {
                    value2.dispatch(new SecondaryButtonPressed(fragment.interactionClock.totalDuration()));
                    break;
                }
                break;
        }
    }
}
