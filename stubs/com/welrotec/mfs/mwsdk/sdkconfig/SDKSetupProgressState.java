// Stand-in for the HCE card SDK's initialization steps (the vendor SDK is not served by any registry).
// The steps the app's callers name.
package com.welrotec.mfs.mwsdk.sdkconfig;

public enum SDKSetupProgressState {
    SDK_INIT_STARTED,
    PAYMENT_MODULE_INIT_STARTED,
    PAYMENT_MODULE_INIT_COMPLETED,
    DCM_MODULE_INIT_STARTED,
    DCM_MODULE_INIT_COMPLETED,
    PROVISION_MODULE_INIT_STARTED,
    PROVISION_MODULE_INIT_COMPLETED,
    SDK_INIT_COMPLETED
}
