/*
 * Holds one shared INSTANCE behind a private constructor, with nothing else.
 */
package com.quanerex.android.pay_preference.api;

public final class PayPreferenceApi {
    public static final PayPreferenceApi INSTANCE = new PayPreferenceApi();

    private PayPreferenceApi() {
    }
}
