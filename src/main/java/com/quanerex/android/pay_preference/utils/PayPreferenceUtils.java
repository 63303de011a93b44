/*
 * Holds a single stateless shared instance; outside code cannot construct another.
 */
package com.quanerex.android.pay_preference.utils;

public final class PayPreferenceUtils {

    public static final PayPreferenceUtils INSTANCE = new PayPreferenceUtils();

    private PayPreferenceUtils() {
    }
}
