/*
 * One click listener class serves three different controls of CryptoCalculatorActivity, and the
 * mode passed at construction picks the behaviour. Modes 0 and 1 open the ambiguous-user modal:
 * mode 0 takes it from the view model's amount picker response and mode 1 from the view model
 * directly. Any other mode switches which of the two amount inputs is being edited. That switch
 * reads and writes the activity's isSecondaryInputActive flag and its stored amount texts
 * directly, so the activity and this listener share that state.
 */
package com.mercadopago.android.multiplayer.crypto.entities.calculator.view;

import android.view.View;

import com.mercadopago.android.multiplayer.crypto.dto.amountpicker.AmountPickerResponse;
import com.mercadopago.android.multiplayer.crypto.entities.calculator.viewmodel.CryptoCalculatorViewModel;

import kotlin.text.StringsKt;

public final class CryptoCalculatorClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 and 1 open a modal, and every other value toggles the
     * inputs.
     */
    public final int mode;
    public final CryptoCalculatorActivity activity;

    public CryptoCalculatorClickListener(CryptoCalculatorActivity cryptoCalculatorActivity, int n) {
        this.mode = n;
        this.activity = cryptoCalculatorActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int n = CryptoCalculatorActivity.STABILITY;
                AmountPickerResponse amountPickerResponse = (AmountPickerResponse)((CryptoCalculatorViewModel)this.activity.getViewModel()).getAmountPickerInfoLiveData().getValue();
                // If the amount picker info has not been loaded yet, the LiveData value is null
                // and a null modal is passed on rather than failing here.
                this.activity.showAmbiguousUserModal(amountPickerResponse == null ? null : amountPickerResponse.getModal());
                return;
            }
            case 1: {
                int n = CryptoCalculatorActivity.STABILITY;
                this.activity.showAmbiguousUserModal(((CryptoCalculatorViewModel)this.activity.getViewModel()).getUserAmbiguousModal());
                return;
            }
            default: {
                int n = CryptoCalculatorActivity.STABILITY;
                // The event is reported before the flag flips, so it always runs whichever input
                // ends up active.
                this.activity.onEventReceived();
                // Swap which amount input is edited, carrying over the displayed amount without its currency symbol
                if (!this.activity.isSecondaryInputActive) {
                    this.activity.isSecondaryInputActive = true;
                    // The result is kept in secondaryAmountText before being written to the input,
                    // so the activity field and the input hold the same text.
                    this.activity.secondaryAmountText = StringsKt.J(4, this.activity.getBinding().secondaryAmountLabel.getText().toString(), this.activity.getBinding().secondaryAmountInput.getCurrencySymbol() + " ", "");
                    this.activity.getBinding().secondaryAmountInput.setAmountText(this.activity.secondaryAmountText);
                    this.activity.getBinding().secondaryAmountInput.requestFocus();
                    // Visibility follows the flag set just above, so this call must come after
                    // that assignment.
                    this.activity.setAmountViewsVisible(this.activity.isSecondaryInputActive);
                    // Validation uses the newly focused input's amount, so its result matches the
                    // input now being edited.
                    this.activity.validateAmount(this.activity.getBinding().secondaryAmountInput.getAmount());
                    return;
                }
                // Reverse branch: the primary input becomes the edited one, repeating the same
                // steps with the primary views.
                this.activity.isSecondaryInputActive = false;
                this.activity.primaryAmountText = StringsKt.J(4, this.activity.getBinding().primaryAmountLabel.getText().toString(), this.activity.getBinding().primaryAmountInput.getCurrencySymbol() + " ", "");
                this.activity.getBinding().primaryAmountInput.setAmountText(this.activity.primaryAmountText);
                this.activity.getBinding().primaryAmountInput.requestFocus();
                this.activity.setAmountViewsVisible(this.activity.isSecondaryInputActive);
                this.activity.validateAmount(this.activity.getBinding().primaryAmountInput.getAmount());
            }
        }
    }
}
