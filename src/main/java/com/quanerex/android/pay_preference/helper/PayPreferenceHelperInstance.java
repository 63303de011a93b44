/*
 * Keeps a single stateless instance, created at class load, that implements the marker interface.
 */
package com.quanerex.android.pay_preference.helper;

public final class PayPreferenceHelperInstance implements PayPreferenceHelperMarker {

    public static final PayPreferenceHelperInstance INSTANCE = new PayPreferenceHelperInstance();

    private PayPreferenceHelperInstance() {
    }
}
