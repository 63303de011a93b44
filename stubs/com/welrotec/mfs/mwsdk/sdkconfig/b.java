// Stand-in for the HCE card SDK's service-state holder (the vendor SDK is not served by any registry).
// Only the member the app reads: the SDK's current state. On this machine the SDK service is not running
// until the stand-in initializer (payment.sdkconfig.SDKInitializer) has started it.
package com.welrotec.mfs.mwsdk.sdkconfig;

public final class b {
    private static volatile SDKServiceState state = SDKServiceState.STATE_NOT_INITIALIZED;

    private b() {
    }

    /** The SDK service's current state. */
    public static SDKServiceState b() {
        return state;
    }

    /** Stand-in only: the SDK sets its state as its service starts, or stops when its data is wiped. */
    public static void set(SDKServiceState newState) {
        state = newState;
    }
}
