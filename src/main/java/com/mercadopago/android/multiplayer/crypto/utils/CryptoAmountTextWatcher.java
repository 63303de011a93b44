/*
 * A TextWatcher that also accepts amount strings pushed to it through notifyAmount.
 */
package com.mercadopago.android.multiplayer.crypto.utils;

import android.text.TextWatcher;

public interface CryptoAmountTextWatcher extends TextWatcher {
    void notifyAmount(String input);
}
