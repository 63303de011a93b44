/*
 * Receives an updated amount together with whether it passed validation.
 */
package com.quanerex.android.instore.calculator.ui.view;

import java.math.BigDecimal;

public interface AmountCallback {
    void onAmountChanged(BigDecimal amount, boolean isValid);
}
