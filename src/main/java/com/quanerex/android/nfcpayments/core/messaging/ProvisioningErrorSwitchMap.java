/*
 * Builds an int table once, when the class loads, indexed by the ordinal of a
 * ProvisioningServiceErrorCodes constant. COMMON_COMM_ERROR maps to 1, COMMON_NO_INTERNET maps to
 * 2, and every other constant keeps the array default of 0. A switch can read the table to choose
 * its case without relying on the enum's declaration order.
 */
package com.quanerex.android.nfcpayments.core.messaging;

import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;

/**
 * Ordinal lookup table for switches over {@link ProvisioningServiceErrorCodes}.
 */
public abstract class ProvisioningErrorSwitchMap {

    public static final int[] $SwitchMap$com$welrotec$mfs$mwsdk$provisioning$model$ProvisioningServiceErrorCodes;

    static {
        int[] mapping = new int[ProvisioningServiceErrorCodes.values().length];
        // If a constant is missing from the enum at run time, the NoSuchFieldError is swallowed
        // and that slot stays 0, so a switch on it takes its default branch.
        try {
            mapping[ProvisioningServiceErrorCodes.COMMON_COMM_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProvisioningServiceErrorCodes.COMMON_NO_INTERNET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welrotec$mfs$mwsdk$provisioning$model$ProvisioningServiceErrorCodes = mapping;
    }
}
