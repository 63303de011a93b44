/*
 * Two static int IDs, named error and loading, in a class that cannot be instantiated.
 */
package com.quanerex.android.pay_preference;

public final class PayPreferenceErrorIds {
    public static int error = 2131432975;
    public static int loading = 2131435482;

    private PayPreferenceErrorIds() {
    }
}
