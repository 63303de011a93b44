/*
 * Groups string constants for providers: the platform "mobile", an SDK version, the flow "login"
 * and an "attestation_empty" marker. Each constant sits beside a public static State slot that
 * starts null and that nothing here assigns.
 */
package com.quanerex.android.login.challenges.network.domain.provider;

import androidx.compose.runtime.State;

/**
 * Constants used by providers.
 */
public final class ProviderConstants {
    /**
     * These public, mutable fields are shared by all callers.
     */
    public static State platformState;
    public static State sdkVersionState;
    public static State flowState;
    public static State attestationEmptyState;
    public static State stableBitsState;
    public static final ProviderConstants INSTANCE = new ProviderConstants();
    public static final String platform = "mobile";
    public static final String sdkVersion = "24.2.0";
    public static final String flow = "login";
    public static final String attestationEmpty = "attestation_empty";
    public static final int stableBits = 8;
}
