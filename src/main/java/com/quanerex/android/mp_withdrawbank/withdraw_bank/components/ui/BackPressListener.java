/*
 * Callback for the back presses BackListenerEditText intercepts from its keyboard.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components.ui;

public interface BackPressListener {
    void onEditTextBackPressed();
}
