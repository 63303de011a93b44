/*
 * Stand-in for the wallet card SDK's provisioning error codes (a renamed vendor SDK, not served by
 * any registry). Only the codes the app tells apart (replenishment and device enrollment), plus the SDK's catch-all.
 */
package com.welrotec.mfs.mwsdk.provisioning.model;

public enum ProvisioningServiceErrorCodes {
    COMMON_COMM_ERROR,
    COMMON_NO_INTERNET,
    COMMON_SERVER_ERROR,
    TRANSACTION_RECORDS_SIGNATURE_VERIFICATION_FAILED,
    REPLENISHMENT_PERMANENT_ERROR,
    PRV_FAIL,
    SKD_ERROR,
    OPTIN_ERROR,
    PIN_EXPIRED,
    CH_DEF_CODE_EXPIRED,
    DEVICE_ENROLL_EXPIRED,
    DEVICE_ACTION_REQUIRED,
    UNKNOWN_ERROR
}
