package com.quanerex.android.authentication;

/**
 * The signed-in session's site, for callers that ask this provider; read from {@link AuthSession}.
 */
public final class SessionProvider {

    private SessionProvider() {
    }

    public static String getSiteId() {
        return AuthSession.getSiteId();
    }
}
