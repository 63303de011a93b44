package com.quanerex.android.authentication;

/**
 * Short static accessors to the signed-in session, used by older screens under this name; each one
 * reads {@link AuthSession}.
 */
public final class f {

    private f() {
    }

    /** The current session, or null with no one signed in. */
    public static Session b() {
        return AuthSession.getSession();
    }

    /** The site id of the current session. */
    public static String d() {
        return AuthSession.getSiteId();
    }

    /** The access token of the current session. */
    public static String e() {
        return AuthSession.getAccessToken();
    }

    /** The email of the signed-in user. */
    public static String j() {
        return AuthSession.getEmail();
    }
}
