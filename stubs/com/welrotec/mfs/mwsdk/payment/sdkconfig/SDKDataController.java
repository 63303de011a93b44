// Stand-in for the HCE card SDK's data controller (the vendor SDK is not served by any registry).
// Only the member the app calls: wipeAll erases every card the SDK holds on the device and stops its
// service, so the next use has to initialise it again.
package com.welrotec.mfs.mwsdk.payment.sdkconfig;

import android.content.Context;

import com.welrotec.mfs.mwsdk.dcm.g;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKServiceState;
import com.welrotec.mfs.mwsdk.sdkconfig.b;

public final class SDKDataController {
    public static final SDKDataController INSTANCE = new SDKDataController();

    private SDKDataController() {
    }

    /** Erases the SDK's cards and stops its service. */
    public void wipeAll(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        g.wipe();
        b.set(SDKServiceState.STATE_NOT_INITIALIZED);
    }
}
