/*
 * Lookup table from WalletNfcEnrollmentStatus ordinals to switch case numbers: NotStarted gives 1,
 * InProgress 2, Finished 3 and Failed 4.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard;

import com.quanerex.android.cardsnfcwallets.core.WalletNfcEnrollmentStatus;

public abstract class NfcEnrollmentStatusMapping {

    public static final int[] $SwitchMap$com$mercadolibre$android$cardsnfcwallets$core$WalletNfcEnrollmentStatus;

    static {
        // Sized by the enum's run-time constant count; for example, a switch on
        // mapping[Finished.ordinal()] reads 3 and takes its third case, while a constant with no
        // assignment reads 0 and matches none.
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
