/*
 * Supplies a fixed blocker policy for internal component errors: one shared instance reports
 * reference key "InternalComponentError", at most 3 attempts, a default break time of 1 and the
 * INTERNAL_COMPONENT_ERROR reason, each read from a public constant.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.policyblockers;

import com.quanerex.android.nfcpayments.core.initialization.blocker.BlockerFactory;
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.NfcInCompatibilityReason;

public final class InternalComponentErrorBlocker extends BlockerFactory {

    public static final InternalComponentErrorBlocker INSTANCE = new InternalComponentErrorBlocker();
    public static final String NAME = "InternalComponentError";
    public static final int CATEGORY = 3;
    public static final int CODE = 1;
    public static final NfcInCompatibilityReason REASON = NfcInCompatibilityReason.INTERNAL_COMPONENT_ERROR;

    private InternalComponentErrorBlocker() {

    }

    @Override
    public String getReferenceKey() {
        return NAME;
    }

    @Override
    public int getMaxAttempts() {
        return CATEGORY;
    }

    /**
     * The break time is CODE (1), so editing CODE changes this value as well.
     */
    @Override
    public int getDefaultBreakTime() {
        return CODE;
    }

    @Override
    public NfcInCompatibilityReason getIncompatibilityReason() {
        return REASON;
    }
}
