/*
 * Supplies a fixed blocker policy for an invalid passcode: one shared instance reports reference
 * key "mg_invalid_passcode_error", at most 3 attempts, a default break time of 10 and the
 * INVALID_PASSCODE_EXCEPTION reason, each read from a public constant.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.errorhandling.invalidpasscode;

import com.quanerex.android.nfcpayments.core.initialization.blocker.BlockerFactory;
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.NfcInCompatibilityReason;

public final class InvalidPasscodeErrorBlocker extends BlockerFactory {
    public static final InvalidPasscodeErrorBlocker INSTANCE = new InvalidPasscodeErrorBlocker();
    public static final String NAME = "mg_invalid_passcode_error";
    public static final int CATEGORY = 3;
    public static final int CODE = 10;
    public static final NfcInCompatibilityReason REASON =
            NfcInCompatibilityReason.INVALID_PASSCODE_EXCEPTION;

    private InvalidPasscodeErrorBlocker() {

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
     * Returns CODE, so the default break time is 10; editing CODE changes this value too.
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
