/*
 * Stand-in for the wallet card SDK's provisioning error codes (a renamed vendor SDK, not served by
 * any registry). Only the codes the app tells apart, plus the SDK's catch-all.
 */
package com.welrotec.mfs.mwsdk.provisioning.model;

public enum ProvisioningServiceErrorCodes {
    COMMON_COMM_ERROR,
    COMMON_NO_INTERNET,
    COMMON_SERVER_ERROR,
    TRANSACTION_RECORDS_SIGNATURE_VERIFICATION_FAILED,
    REPLENISHMENT_PERMANENT_ERROR,
    UNKNOWN_ERROR
}
