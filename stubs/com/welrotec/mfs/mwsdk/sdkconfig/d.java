// Stand-in for the HCE card SDK's initialization error model (the vendor SDK is not served by any
// registry). Only the member the app reads: the error code (an SDKInitializeErrorCode).
package com.welrotec.mfs.mwsdk.sdkconfig;

public interface d {
    Object getErrorCode();
}
