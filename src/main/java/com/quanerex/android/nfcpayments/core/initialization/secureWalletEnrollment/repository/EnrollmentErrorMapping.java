/*
 * Builds a lookup table once, when the class loads, that turns a WalletSecureEnrollmentErrorCodes
 * ordinal into a case number from 1 to 8 so that a switch over those codes can branch on the table
 * value. Any code not listed keeps the array default of 0.
 */
package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.repository;

import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentErrorCodes;

public abstract class EnrollmentErrorMapping {
    public static final int[] $SwitchMap$com$welrotec$mfs$mwsdk$provisioning$model$WalletSecureEnrollmentErrorCodes;

    static {
        // Sized from values(), so every ordinal of the loaded enum is a valid index. For example,
        // if COMMON_NO_INTERNET had ordinal 2, slot 2 would hold 6.
        int[] ordinals = new int[WalletSecureEnrollmentErrorCodes.values().length];
        // Each assignment has its own try, so a constant absent from the enum at run time throws
        // NoSuchFieldError for that entry only. The rest of the table is still filled, and that
        // case simply never matches.
        try {
            ordinals[WalletSecureEnrollmentErrorCodes.WSE_STORAGE_ACCESS_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {
        }
        try {
            ordinals[WalletSecureEnrollmentErrorCodes.WSE_INTERNAL_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {
        }
        try {
            ordinals[WalletSecureEnrollmentErrorCodes.JSON_PARSING_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {
        }
        try {
            ordinals[WalletSecureEnrollmentErrorCodes.WSE_ASM_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e1) {
        }
        try {
            ordinals[WalletSecureEnrollmentErrorCodes.RE_ENROLLMENT_REQUIRED.ordinal()] = 5;
        } catch (NoSuchFieldError e1) {
        }
        try {
            ordinals[WalletSecureEnrollmentErrorCodes.COMMON_NO_INTERNET.ordinal()] = 6;
        } catch (NoSuchFieldError e1) {
        }
        try {
            ordinals[WalletSecureEnrollmentErrorCodes.WSE_REQUEST_ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError e1) {
        }
        try {
            ordinals[WalletSecureEnrollmentErrorCodes.COMMON_SERVER_ERROR.ordinal()] = 8;
        } catch (NoSuchFieldError e1) {
        }
        // Assigned only after every slot is set inside the static initializer, so readers of the
        // field see the complete table.
        $SwitchMap$com$welrotec$mfs$mwsdk$provisioning$model$WalletSecureEnrollmentErrorCodes = ordinals;
    }
}
