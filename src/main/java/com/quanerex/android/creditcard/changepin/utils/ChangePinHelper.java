/*
 * Exposes one shared instance with no state; the private constructor stops any further instances.
 */
package com.quanerex.android.creditcard.changepin.utils;

public final class ChangePinHelper {
    public static final ChangePinHelper instance = new ChangePinHelper();

    private ChangePinHelper() {
    }
}
