/*
 * Translates enrollment states from the SDK enum into the CPS enum constants of the same names,
 * through one lookup table held in a static field.
 */
package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment;

import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentState;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class WalletSecureEnrollmentStateMap {
    public static final WalletSecureEnrollmentStateMap INSTANCE = new WalletSecureEnrollmentStateMap();
    /**
     * This is a raw Map, so get() returns Object and callers must cast; a state outside these four
     * keys yields null.
     */
    public static final Map STATE_MAP = MapsKt.mapOf(TuplesKt.to(WalletSecureEnrollmentState.WSE_COMPLETED, CPSWalletSecureEnrollmentState.WSE_COMPLETED),
            TuplesKt.to(WalletSecureEnrollmentState.WSE_NOT_REQUIRED, CPSWalletSecureEnrollmentState.WSE_NOT_REQUIRED),
            TuplesKt.to(WalletSecureEnrollmentState.WSE_REQUIRED, CPSWalletSecureEnrollmentState.WSE_REQUIRED),
            TuplesKt.to(WalletSecureEnrollmentState.WSE_STARTED, CPSWalletSecureEnrollmentState.WSE_STARTED));

    private WalletSecureEnrollmentStateMap() {
    }
}
