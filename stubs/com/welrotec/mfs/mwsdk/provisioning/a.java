/*
 * Stand-in for the wallet card SDK's provisioning entry point (a renamed vendor SDK, not served by
 * any registry). No wallet SDK runs on this machine: there is no enrollment session and no
 * provisioning service, so both getters answer null and callers skip their SDK calls.
 */
package com.welrotec.mfs.mwsdk.provisioning;

import com.welrotec.mfs.mwsdk.provisioning.listener.e;
import com.welrotec.mfs.mwsdk.provisioning.model.EnrollmentStatus;

public final class a {

    /** The device's enrollment session with the wallet SDK. */
    public interface EnrollmentSession {
        EnrollmentStatus isEnrolled();
    }

    /** The SDK service that sends the device's push token to the wallet server. */
    public interface ProvisioningService {
        void updatePushToken(String deviceId, e listener);
    }

    private a() {
    }

    /** The enrollment session; null: no wallet SDK, so the device was never enrolled. */
    public static EnrollmentSession a() {
        return null;
    }

    /** The provisioning service; null: no wallet SDK to send the push token to. */
    public static ProvisioningService b() {
        return null;
    }
}
