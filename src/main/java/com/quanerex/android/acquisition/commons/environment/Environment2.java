/*
 * Exposes one shared INSTANCE behind a private constructor; class loading also reads
 * Scopes.PRODUCTION.
 */
package com.quanerex.android.acquisition.commons.environment;

public final class Environment2 {
    public static final Environment2 INSTANCE = new Environment2();

    static {
        Scopes scopes = Scopes.PRODUCTION;
    }

    private Environment2() {
    }
}
