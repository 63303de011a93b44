/*
 * Holds one shared INSTANCE; the private constructor blocks any other instances.
 */
package com.quanerex.android.login.error.domain.factory;

public final class LoginErrorFactory {

    public static final LoginErrorFactory INSTANCE = new LoginErrorFactory();

    private LoginErrorFactory() {}
}
