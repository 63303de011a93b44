/*
 * Supplies a fixed blocker policy for a device flagged as suspicious: one shared instance reports
 * reference key "DeviceSuspicious", at most 3 attempts, a default break time of 7 and the
 * DEVICE_SUSPICIOUS reason, each read from a public constant.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.policyblockers;

import com.quanerex.android.nfcpayments.core.initialization.blocker.BlockerFactory;
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.NfcInCompatibilityReason;

public final class DeviceSuspiciousBlocker extends BlockerFactory {

    public static final DeviceSuspiciousBlocker INSTANCE = new DeviceSuspiciousBlocker();
    public static final String NAME = "DeviceSuspicious";
    public static final int CATEGORY = 3;
    public static final int CODE = 7;
    public static final NfcInCompatibilityReason REASON = NfcInCompatibilityReason.DEVICE_SUSPICIOUS;

    /**
     * Private so INSTANCE stays the only instance this class creates.
     */
    private DeviceSuspiciousBlocker() {

    }

    @Override
    public String getReferenceKey() {
        return NAME;
    }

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
