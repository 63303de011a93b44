// Stand-in for the HCE card SDK's pending card-activation step (the vendor SDK is not served by any registry).
// The states the app maps.
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

public enum PendingCardActivationState {
    WEB_3DS_NEEDED, OTP_NEEDED, IDV_METHOD_NOT_SELECTED, APP2APP_NEEDED
}
