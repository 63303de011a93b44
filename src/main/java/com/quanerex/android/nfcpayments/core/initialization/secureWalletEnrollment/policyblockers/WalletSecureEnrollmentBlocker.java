/*
 * Supplies one shared blocker configuration for secure wallet enrollment by overriding the
 * BlockerFactory getters with fixed constants: a reference key, an incompatibility reason, an
 * attempt limit and a default break time. Each getter returns its matching public constant, so
 * code reading a constant directly and code going through a getter always see the same value.
 */
package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.policyblockers;

import com.quanerex.android.nfcpayments.core.initialization.blocker.BlockerFactory;
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.NfcInCompatibilityReason;

public final class WalletSecureEnrollmentBlocker extends BlockerFactory {

    public static final WalletSecureEnrollmentBlocker INSTANCE = new WalletSecureEnrollmentBlocker();

    public static final int MAX_ATTEMPTS = 3;

    public static final int DEFAULT_BREAK_TIME = 7;

    public static final String REFERENCE_KEY = "wallet_secure_enrollment";

    public static final NfcInCompatibilityReason INCOMPATIBILITY_REASON = NfcInCompatibilityReason.WSE_MISSING_ASSETS;

    /**
     * Private so that INSTANCE stays the only object of this class.
     */
    private WalletSecureEnrollmentBlocker() {
    }

    @Override // com.quanerex.android.nfcpayments.core.initialization.blocker.BlockerFactory
    public final String getReferenceKey() {
        return REFERENCE_KEY;
    }

    @Override // com.quanerex.android.nfcpayments.core.initialization.blocker.BlockerFactory
    public final NfcInCompatibilityReason getIncompatibilityReason() {
        return INCOMPATIBILITY_REASON;
    }

    @Override // com.quanerex.android.nfcpayments.core.initialization.blocker.BlockerFactory
    public final int getMaxAttempts() {
        return MAX_ATTEMPTS;
    }

    @Override // com.quanerex.android.nfcpayments.core.initialization.blocker.BlockerFactory
    public final int getDefaultBreakTime() {
        return DEFAULT_BREAK_TIME;
    }
}
