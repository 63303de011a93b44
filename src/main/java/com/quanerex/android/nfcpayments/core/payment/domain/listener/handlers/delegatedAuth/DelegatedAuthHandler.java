/*
 * Holds delegated-authentication timing in static fields shared by all callers, with a timeout in
 * milliseconds; both longs start at zero until assigned.
 */
package com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.delegatedAuth;

import com.quanerex.android.security.security_preferences.LockTimeState;

public final class DelegatedAuthHandler {

    // Timestamp of the last successful authentication/delegation
    public static long lastAuthTimestamp;

    public static long authTimeoutMillis;
    public static final DelegatedAuthHandler INSTANCE = new DelegatedAuthHandler();
    /**
     * Fetched once from LockTimeState.getInstance() during class initialization, then never
     * reassigned.
     */
    public static final LockTimeState securityPreferences = LockTimeState.getInstance();

    private DelegatedAuthHandler() {}
}
