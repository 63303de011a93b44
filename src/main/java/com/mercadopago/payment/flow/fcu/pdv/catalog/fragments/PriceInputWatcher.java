/*
 * Reacts to each change in the price fragment's amount input by asking the fragment's presenter
 * whether the amount is valid. It then enables the continue button and hides the error text, or
 * disables the button. The presenter's check writes and shows the error text itself when the
 * amount is too high, so this watcher only clears that error once an amount passes.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments;

import android.view.View;

import com.mercadopago.payment.flow.fcu.core.common.AmountChangeListener;
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.NewProductPricePresenter;

import java.math.BigDecimal;

public class PriceInputWatcher implements AmountChangeListener {
    public final EditProductPriceFragment fragment;

    public PriceInputWatcher(EditProductPriceFragment editProductPriceFragment) {
        this.fragment = editProductPriceFragment;
    }

    @Override // com.mercadopago.payment.flow.fcu.core.common.AmountChangeListener
    public final void onAmountChanged() {
        EditProductPriceFragment editProductPriceFragment = this.fragment;
        NewProductPricePresenter presenter = editProductPriceFragment.getPresenter();
        BigDecimal amount = editProductPriceFragment.amountInput.getAmount();
        // The view read back from the presenter must be an EditProductPriceFragment or these casts
        // fail. An amount of zero or less only disables the button and leaves any earlier error
        // text showing.
        if (presenter.isAmountValid(amount)) {
            ((EditProductPriceFragment) presenter.getView()).continueButton.setEnabled(true);
            ((EditProductPriceFragment) presenter.getView()).errorText.setVisibility(View.GONE);
        } else {
            ((EditProductPriceFragment) presenter.getView()).continueButton.setEnabled(false);
        }
    }
}
