/*
 * Supplies a fixed blocker policy for initialization failures: one shared instance reports
 * reference key "InitFailError", at most 3 attempts, a default break time of 1 and the
 * INIT_FAIL_ERROR reason, each read from a public constant.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.policyblockers;

import com.quanerex.android.nfcpayments.core.initialization.blocker.BlockerFactory;
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.NfcInCompatibilityReason;

public final class InitFailErrorBlocker extends BlockerFactory {

    public static final InitFailErrorBlocker INSTANCE = new InitFailErrorBlocker();
    public static final String NAME = "InitFailError";
    public static final int CATEGORY = 3;
    public static final int CODE = 1;
    public static final NfcInCompatibilityReason REASON = NfcInCompatibilityReason.INIT_FAIL_ERROR;

    private InitFailErrorBlocker() {

    }

    @Override
    public String getReferenceKey() {
        return NAME;
    }

    /**
     * The attempt limit is CATEGORY (3), so changing CATEGORY changes this limit as well.
     */
    @Override
    public int getMaxAttempts() {
        return CATEGORY;
    }

    @Override
    public int getDefaultBreakTime() {
        return CODE;
    }

    @Override
    public NfcInCompatibilityReason getIncompatibilityReason() {
        return REASON;
    }
}
