// Stand-in for the HCE card SDK's initializer (the vendor SDK is not served by any registry). Only the call
// the app makes: start the SDK's payment service with the app's configuration and report to its listener.
// On this machine there is no secure element to set up: the service goes through its setup steps at once
// and is then initialized (sdkconfig.b holds the state). As the SDK does, a call on an initialized (or
// initializing) service reports the SDK_INITIALIZED (SDK_INITIALIZING_IN_PROGRESS) error instead.
package com.welrotec.mfs.mwsdk.payment.sdkconfig;

import android.app.Notification;
import android.content.Context;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKInitializeErrorCode;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKServiceState;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKSetupProgressState;
import com.welrotec.mfs.mwsdk.sdkconfig.b;
import com.welrotec.mfs.mwsdk.sdkconfig.c;
import com.welrotec.mfs.mwsdk.sdkconfig.d;

public final class SDKInitializer {
    private static util.h.xy.bu.a configuration;

    private SDKInitializer() {
    }

    public static void initialize(Context context, c listener, Notification notification, util.h.xy.bu.a customConfiguration) {
        SDKServiceState state;
        synchronized (SDKInitializer.class) {
            state = b.b();
            if (state == SDKServiceState.STATE_NOT_INITIALIZED) {
                b.set(SDKServiceState.STATE_INITIALIZING_IN_PROGRESS);
            }
        }
        if (state == SDKServiceState.STATE_INITIALIZED) {
            listener.c(error(SDKInitializeErrorCode.SDK_INITIALIZED));
            return;
        }
        if (state == SDKServiceState.STATE_INITIALIZING_IN_PROGRESS) {
            listener.c(error(SDKInitializeErrorCode.SDK_INITIALIZING_IN_PROGRESS));
            return;
        }
        if (context == null) {
            b.set(SDKServiceState.STATE_NOT_INITIALIZED);
            listener.c(error(SDKInitializeErrorCode.NULL_CONTEXT_ERROR));
            return;
        }
        listener.b(SDKSetupProgressState.SDK_INIT_STARTED, null);
        listener.b(SDKSetupProgressState.PAYMENT_MODULE_INIT_STARTED, null);
        listener.b(SDKSetupProgressState.PAYMENT_MODULE_INIT_COMPLETED, null);
        listener.b(SDKSetupProgressState.DCM_MODULE_INIT_STARTED, null);
        listener.b(SDKSetupProgressState.DCM_MODULE_INIT_COMPLETED, null);
        listener.b(SDKSetupProgressState.PROVISION_MODULE_INIT_STARTED, null);
        listener.b(SDKSetupProgressState.PROVISION_MODULE_INIT_COMPLETED, null);
        synchronized (SDKInitializer.class) {
            configuration = customConfiguration;
            b.set(SDKServiceState.STATE_INITIALIZED);
        }
        listener.b(SDKSetupProgressState.SDK_INIT_COMPLETED, null);
        listener.d();
    }

    /**
     * The synchronous start: returns once the service is initialized (a service already initialized or
     * initializing is left as it is).
     */
    public static void initialize(Context context, Notification notification, util.h.xy.bu.a customConfiguration) {
        synchronized (SDKInitializer.class) {
            if (b.b() != SDKServiceState.STATE_NOT_INITIALIZED) {
                return;
            }
            configuration = customConfiguration;
            b.set(SDKServiceState.STATE_INITIALIZED);
        }
    }

    /** Stand-in only: the configuration the service was initialized with, or null. */
    public static synchronized util.h.xy.bu.a getConfiguration() {
        return configuration;
    }

    private static d error(final SDKInitializeErrorCode code) {
        return () -> code;
    }
}
