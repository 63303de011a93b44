/*
 * Defines, as a BlockerFactory singleton, the blocker for a critical error during configuration.
 * Its four overrides each return a fixed static constant. getDefaultBreakTime returns code (7),
 * getMaxAttempts returns priority (1), getReferenceKey returns "CriticalErrorWhileConfigure" and
 * getIncompatibilityReason returns CONFIGURE_SDK_CRITICAL_ERROR. No field changes after class
 * load, so every call gives the same answer.
 */
package com.quanerex.android.nfcpayments.core.initialization.configuration.quickconfiguration.blocker;

import com.quanerex.android.nfcpayments.core.initialization.blocker.BlockerFactory;
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.NfcInCompatibilityReason;

/**
 * Blocks initialization if some unexpected situation arise
 */
public final class QuickConfigurationCriticalErrorBlocker extends BlockerFactory {
    /**
     * This is the only instance, since the constructor below is private.
     */
    public static final QuickConfigurationCriticalErrorBlocker INSTANCE = new QuickConfigurationCriticalErrorBlocker();

    public static final int priority = 1;

    public static final int code = 7;

    public static final String name = "CriticalErrorWhileConfigure";

    public static final NfcInCompatibilityReason reason = NfcInCompatibilityReason.CONFIGURE_SDK_CRITICAL_ERROR;

    private QuickConfigurationCriticalErrorBlocker() {}

    @Override
    public final int getDefaultBreakTime() {
        return code;
    }

    @Override
    public final NfcInCompatibilityReason getIncompatibilityReason() {
        return reason;
    }

    @Override
    public final int getMaxAttempts() {
        return priority;
    }

    @Override
    public final String getReferenceKey() {
        return name;
    }
}
