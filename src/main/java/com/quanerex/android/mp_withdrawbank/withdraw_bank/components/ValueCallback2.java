/*
 * Callback interface that receives a single string value from its caller.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components;

public interface ValueCallback2 {
    void onValueChanged(String str);
}
