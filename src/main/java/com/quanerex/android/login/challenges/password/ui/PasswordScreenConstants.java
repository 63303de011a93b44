/*
 * Collects constants for the password screen: two flags set to true, the error text for a missing
 * challenge resource, the keys "password" and "device_take_over", and the int 8. Each constant has
 * a State slot beside it, six more slots have no constant, and all slots start null since this
 * class never assigns them.
 */
package com.quanerex.android.login.challenges.password.ui;

import androidx.compose.runtime.State;

public final class PasswordScreenConstants {

    public static final PasswordScreenConstants instance;
    public static final boolean nullDataSuccess;
    public static State nullDataSuccess$delegate;
    public static State passwordTitle$delegate;
    public static final String nullResourceErrorMessage;
    public static State nullResourceErrorMessage$delegate;
    public static State passwordSubtitle$delegate;
    public static final String passwordKey;
    public static State passwordKey$delegate;
    public static final String deviceTakeOverKey;
    public static State deviceTakeOverKey$delegate;
    public static final boolean isFlippedContent;
    public static State isFlippedContent$delegate;
    public static State passwordLabel$delegate;
    public static State passwordError$delegate;
    public static State passwordDefaultError$delegate;
    public static State forgotPasswordText$delegate;
    public static final int stability;
    public static State stability$delegate;

    static {
        PasswordScreenConstants passwordScreenConstants = new PasswordScreenConstants();
        instance = passwordScreenConstants;
        nullDataSuccess = true;
        nullResourceErrorMessage = "Challenge resource is null";
        // This constant is separate from PasswordChallengeKeys.passwordKey even though the text is
        // the same, so editing one leaves the other unchanged.
        passwordKey = "password";
        deviceTakeOverKey = "device_take_over";
        isFlippedContent = true;
        stability = 8;
    }
}
