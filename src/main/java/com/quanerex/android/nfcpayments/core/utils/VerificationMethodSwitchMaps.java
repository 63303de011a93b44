/*
 * Fills two int tables once, in a static initializer, mapping each constant's ordinal() to a fixed
 * case number: the first table for CHVerificationMethod, the second for VerificationMethod. Switch
 * code branches on the stored number, so reordering either enum leaves the branches unchanged.
 */
package com.quanerex.android.nfcpayments.core.utils;

import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;
import com.quanerex.android.nfcpayments.core.model.VerificationMethod;

public abstract class VerificationMethodSwitchMaps {
    public static final int[] $SwitchMap$com$welrotec$mfs$mwsdk$payment$CHVerificationMethod;
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$model$VerificationMethod;

    static {
        int[] iArr = new int[CHVerificationMethod.values().length];
        // A constant missing at run time throws NoSuchFieldError, caught here so only its slot
        // stays 0, a number no case uses.
        try {
            iArr[CHVerificationMethod.BIOMETRICS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CHVerificationMethod.DEVICE_KEYGUARD.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[CHVerificationMethod.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[CHVerificationMethod.WALLET_PIN.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$welrotec$mfs$mwsdk$payment$CHVerificationMethod = iArr;
        int[] iArr2 = new int[VerificationMethod.values().length];
        try {
            iArr2[VerificationMethod.BIOMETRICS.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[VerificationMethod.DEVICE_KEYGUARD.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[VerificationMethod.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            // Case 4 is NOT_SUPPORTED here but WALLET_PIN in the first table, so a number means
            // something only within its table.
            iArr2[VerificationMethod.NOT_SUPPORTED.ordinal()] = 4;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$com$mercadolibre$android$nfcpayments$core$model$VerificationMethod = iArr2;
    }
}
