/*
 * Holds fixed messages for the password activity: three error texts, the intent extra key
 * "response" and a default maximum length of 8. Each sits beside a State slot that starts null
 * because nothing here assigns it.
 */
package com.quanerex.android.login.challenges.password.ui;

import androidx.compose.runtime.State;

public final class PasswordActivityMessages {

    public static final PasswordActivityMessages instance;
    public static final String uriNotFoundErrorMessage;
    public static State uriNotFoundErrorMessage$delegate;
    public static final String passwordNotFoundErrorMessage;
    public static State passwordNotFoundErrorMessage$delegate;
    public static final String responseIntentExtra;
    public static State responseIntentExtra$delegate;
    public static final String genericWebViewNotFoundMessage;
    public static State genericWebViewNotFoundMessage$delegate;
    public static final int defaultMaxLength;
    public static State defaultMaxLength$delegate;

    static {
        PasswordActivityMessages passwordActivityMessages = new PasswordActivityMessages();
        instance = passwordActivityMessages;
        // Ends in a colon and a space, unlike the other two messages, so it reads as a prefix for
        // text placed after it.
        uriNotFoundErrorMessage = "Login: activity not found for URI: ";
        passwordNotFoundErrorMessage = "Login: activity not found for Password.";
        responseIntentExtra = "response";
        genericWebViewNotFoundMessage = "Login: activity not found for LoginGenericWebViewActivity.";
        defaultMaxLength = 8;
    }
}
