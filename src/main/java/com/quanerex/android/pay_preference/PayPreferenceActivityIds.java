/*
 * One static int ID in a class that cannot be instantiated.
 */
package com.quanerex.android.pay_preference;

public final class PayPreferenceActivityIds {
    public static int pay_preference_activity = 2131627804;

    private PayPreferenceActivityIds() {
    }
}
