/*
 * Singleton holder with a private constructor and no other members.
 */
package com.quanerex.android.security.security_preferences.util;

public final class HelperInstance {

    public static final HelperInstance INSTANCE = new HelperInstance();

    private HelperInstance() {
    }
}
