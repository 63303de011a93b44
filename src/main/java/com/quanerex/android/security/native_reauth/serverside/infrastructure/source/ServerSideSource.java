/*
 * Singleton with a private constructor and one INSTANCE, carrying two mutable static fields shared
 * by all callers.
 */
package com.quanerex.android.security.native_reauth.serverside.infrastructure.source;

public final class ServerSideSource {
    /**
     * Both static fields start as null until assigned.
     */
    public static Long cachedLong;

    public static String cachedString;
    public static final ServerSideSource INSTANCE = new ServerSideSource();

    private ServerSideSource() {
    }

}
