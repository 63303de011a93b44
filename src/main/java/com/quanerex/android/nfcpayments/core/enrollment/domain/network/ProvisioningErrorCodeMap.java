/*
 * Builds at class load an int table from each ProvisioningServiceErrorCodes ordinal to a case
 * number, with seven codes mapped to 1 through 7 in the order listed, so a switch reads
 * table[code.ordinal()] instead of comparing constants.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.network;

import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;

/*
Ordinal lookup table used by switches over ProvisioningServiceErrorCodes
*/
public abstract class ProvisioningErrorCodeMap {
    public static final int[] $SwitchMap$com$welrotec$mfs$mwsdk$provisioning$model$ProvisioningServiceErrorCodes;

    static {
        // Array length follows values(), so codes not listed below, including any added later,
        // read as 0 and reach the default branch.
        int[] ordinals = new int[ProvisioningServiceErrorCodes.values().length];
        // Each store sits in its own try, so if one constant is absent at run time, only that slot
        // stays 0 and the other codes still map.
        try {
            ordinals[ProvisioningServiceErrorCodes.ASM_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProvisioningServiceErrorCodes.ENROLLMENT_WRONG_CREDENTIALS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProvisioningServiceErrorCodes.ENROLLMENT_WRONG_ACTIVATION_CODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProvisioningServiceErrorCodes.COMMON_NO_INTERNET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProvisioningServiceErrorCodes.COMMON_COMM_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProvisioningServiceErrorCodes.SDK_INTERNAL_COMPONENT_ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every guarded store has run.
        $SwitchMap$com$welrotec$mfs$mwsdk$provisioning$model$ProvisioningServiceErrorCodes = ordinals;
    }
}
