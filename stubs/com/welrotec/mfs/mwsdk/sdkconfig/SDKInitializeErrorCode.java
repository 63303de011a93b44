// Stand-in for the HCE card SDK's initialization error codes (the vendor SDK is not served by any
// registry). The codes the app maps.
package com.welrotec.mfs.mwsdk.sdkconfig;

public enum SDKInitializeErrorCode {
    ASM_INIT_ERROR,
    ASM_MIGRATION_ERROR,
    DEVICE_SUSPICIOUS,
    SDK_INIT_FAILED,
    SDK_INITIALIZED,
    SDK_INITIALIZING_IN_PROGRESS,
    INTERNAL_COMPONENT_ERROR,
    INVALID_PREVIOUS_VERSION,
    KEY_STORE_INACCESSIBLE,
    NULL_CONTEXT_ERROR,
    STORAGE_COMPONENT_ERROR,
    DEBUG_SDK_USED,
    SDK_DATA_VERSION_NOT_SUPPORTED
}
