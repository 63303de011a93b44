/*
 * Stand-in for the wallet card SDK's provisioning entry point (a renamed vendor SDK, not served by
 * any registry). No wallet SDK runs on this machine: there is no enrollment session and no
 * provisioning service and no wallet secure enrollment, so the getters answer null and callers skip
 * their SDK calls.
 */
package com.welrotec.mfs.mwsdk.provisioning;

import com.welrotec.mfs.mwsdk.provisioning.listener.d;
import com.welrotec.mfs.mwsdk.provisioning.listener.e;
import com.welrotec.mfs.mwsdk.provisioning.listener.g;
import com.welrotec.mfs.mwsdk.provisioning.model.EnrollmentStatus;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentState;

public final class a {

    /** The device's enrollment session with the wallet SDK. */
    public interface EnrollmentSession {
        EnrollmentStatus isEnrolled();

        /** Starts enrolling the device in the wallet; the outcome goes to the listener. */
        void enroll(String walletId, String deviceId, String language, d listener);

        /** Goes on with an enrollment already started; the outcome goes to the listener. */
        void continueEnrollment(String language, d listener);
    }

    /** The SDK service that sends the device's push token to the wallet server. */
    public interface ProvisioningService {
        void updatePushToken(String deviceId, e listener);

        /** Asks the wallet server for new payment keys of a token; the outcome goes to the listener. */
        void sendRequestForReplenishment(String tokenId, e listener, boolean forceReplenishment);

        /** Binds the enrolled device with the activation code the listener is asked for. */
        void sendActivationCode(d listener);
    }

    /** The device's wallet secure enrollment (WSE): its state, and the call that starts it. */
    public interface WalletSecureEnrollment {
        WalletSecureEnrollmentState getState();

        void startWalletSecureEnrollment(g listener);
    }

    private a() {
    }

    /** The enrollment session; null: no wallet SDK, so the device was never enrolled. */
    public static EnrollmentSession a() {
        return null;
    }

    /** The wallet secure enrollment; null: no wallet SDK, so there is none to run. */
    public static WalletSecureEnrollment c() {
        return null;
    }

    /** The provisioning service; null: no wallet SDK to send the push token to. */
    public static ProvisioningService b() {
        return null;
    }
}
