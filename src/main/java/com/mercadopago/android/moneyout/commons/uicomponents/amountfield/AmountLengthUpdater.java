/*
 * Runnable that, when run, passes the character length of a double's text form to a MoneyOutAmount
 * so it can adjust the amount's visibility.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.amountfield;

import androidx.annotation.NonNull;

public final class AmountLengthUpdater implements Runnable {

    public final MoneyOutAmount amount;

    public final double value;

    public AmountLengthUpdater(@NonNull final MoneyOutAmount amount, final double value) {
        this.amount = amount;
        this.value = value;
    }

    @Override
    public void run() {
        // String.valueOf always includes a decimal point: 1500.0 gives "1500.0" (length 6), while
        // 1.0E7 gives length 5 because large values switch to exponent form.
        amount.updateAmountVisibility(String.valueOf(value).length());
    }
}
