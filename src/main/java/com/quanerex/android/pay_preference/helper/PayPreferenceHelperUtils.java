/*
 * Exposes one stateless shared instance; the private constructor blocks creation from outside.
 */
package com.quanerex.android.pay_preference.helper;

public final class PayPreferenceHelperUtils {

    public static final PayPreferenceHelperUtils INSTANCE = new PayPreferenceHelperUtils();

    private PayPreferenceHelperUtils() {
    }
}
