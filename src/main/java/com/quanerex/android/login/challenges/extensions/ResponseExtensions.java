package com.quanerex.android.login.challenges.extensions;

import androidx.compose.runtime.State;

/**
 * Holds two response key strings as constants, each with its own static State slot that starts
 * null.
 */
public final class ResponseExtensions {
    public static State responseKeyState;

    public static State responseLinkKeyState;

    public static final ResponseExtensions INSTANCE = new ResponseExtensions();

    private ResponseExtensions() {
    }

    public static final String responseKey = "response";

    /**
     * Same text as responseKey, so the two constants compare equal.
     */
    public static final String responseLinkKey = "response";
}
