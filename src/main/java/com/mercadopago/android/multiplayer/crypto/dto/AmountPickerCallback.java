/*
 * Callback that judges an amount, given an onboarding flag, and supplies the amount picker's
 * AccountBalanceLabels.
 */
package com.mercadopago.android.multiplayer.crypto.dto;

import com.mercadopago.android.multiplayer.crypto.dto.amountpicker.AccountBalanceLabels;

public interface AmountPickerCallback {

    boolean checkAmount(double amount, boolean useOnboarding);

    AccountBalanceLabels getAmountPicker();
}
