/*
 * Lookup table that turns WalletNfcEnrollmentStatus ordinals into case numbers 1 to 4, in the
 * order NotStarted, InProgress, Finished, Failed.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard;

import com.quanerex.android.cardsnfcwallets.core.WalletNfcEnrollmentStatus;

public abstract class NfcEnrollmentStatusSwitchMap {

    public static final int[] $SwitchMap$com$mercadolibre$android$cardsnfcwallets$core$WalletNfcEnrollmentStatus;

    static {
        // Each assignment is guarded, so a constant missing from the enum at run time raises
        // NoSuchFieldError, is skipped, and leaves its slot at 0, which matches no case.
        int[] mapping = new int[WalletNfcEnrollmentStatus.values().length];
        try {
            mapping[WalletNfcEnrollmentStatus.NotStarted.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WalletNfcEnrollmentStatus.InProgress.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WalletNfcEnrollmentStatus.Finished.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WalletNfcEnrollmentStatus.Failed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$cardsnfcwallets$core$WalletNfcEnrollmentStatus = mapping;
    }
}
