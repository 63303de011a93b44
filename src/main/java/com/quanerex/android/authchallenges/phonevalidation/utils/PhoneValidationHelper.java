/*
 * Holds one shared instance; the private constructor blocks creation from outside.
 */
package com.quanerex.android.authchallenges.phonevalidation.utils;

public final class PhoneValidationHelper {
    public static final PhoneValidationHelper instance = new PhoneValidationHelper();

    private PhoneValidationHelper() {
    }
}
