/*
 * Exposes one shared instance through INSTANCE; the private constructor blocks outside creation.
 */
package com.quanerex.android.security.security_ui.enrollmentaction.infrastructure.authentication;

public final class AuthenticationInfra {

    public static final AuthenticationInfra INSTANCE = new AuthenticationInfra();

    private AuthenticationInfra() { }

}
