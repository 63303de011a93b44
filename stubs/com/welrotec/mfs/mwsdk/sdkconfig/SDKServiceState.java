// Stand-in for the HCE card SDK's service state (the vendor SDK is not served by any registry).
// The states the app and the SDK's own code in the tree name.
package com.welrotec.mfs.mwsdk.sdkconfig;

public enum SDKServiceState {
    STATE_NOT_INITIALIZED,
    STATE_INITIALIZING_IN_PROGRESS,
    STATE_INITIALIZED
}
