/*
 * Two static int IDs in a class whose only other member is a private constructor.
 */
package com.quanerex.android.pay_preference;

public final class PayPreferenceStringIds {
    public static int pay_preference_deeplink_login = 2131956724;
    public static int pay_preference_exit = 2131956725;

    private PayPreferenceStringIds() {
    }
}
