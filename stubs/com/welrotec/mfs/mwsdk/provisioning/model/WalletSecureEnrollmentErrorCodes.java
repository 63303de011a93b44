/*
 * Stand-in for the wallet card SDK's wallet-secure-enrollment error codes (a renamed vendor SDK, not
 * served by any registry). The codes the app maps.
 */
package com.welrotec.mfs.mwsdk.provisioning.model;

public enum WalletSecureEnrollmentErrorCodes {
    COMMON_COMM_ERROR,
    COMMON_NO_INTERNET,
    COMMON_SERVER_ERROR,
    DEVICE_SUSPICIOUS,
    JSON_PARSING_ERROR,
    RE_ENROLLMENT_REQUIRED,
    WSE_ASM_ERROR,
    WSE_CPS_COMPONENT_NOT_INITIALIZED,
    WSE_ERROR_COMPUTE_AUTH_VALUE_FAILED_CERT_EXCEPTION,
    WSE_ERROR_COMPUTE_AUTH_VALUE_FAILED_PACKAGE_NOT_FOUND,
    WSE_ERROR_INIT_SESSION,
    WSE_INTERNAL_ERROR,
    WSE_LUK_REPLACEMENT_ERROR,
    WSE_MG_COMPONENT_NOT_INITIALIZED,
    WSE_REQUEST_ERROR,
    WSE_STORAGE_ACCESS_ERROR
}
