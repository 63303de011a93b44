/*
 * Lazily creates a random UUID string the first time getSessionId runs and returns that same value
 * on later calls, unless code reassigns the public sessionId field.
 */
package com.quanerex.android.nfcpayments.core.utils;

import java.util.UUID;

public final class SessionIdProvider {
    public static final SessionIdProvider INSTANCE = new SessionIdProvider();
    public static String sessionId;

    private SessionIdProvider() {
    }

    public static String getSessionId() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
        String str = sessionId;
        return str == null ? "" : str;
    }
}
