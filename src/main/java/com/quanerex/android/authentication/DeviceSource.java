package com.quanerex.android.authentication;

import android.content.Context;

import com.google.gson.JsonObject;

/**
 * This interface is used to get/save the device Id information that will be used to track devices
 * performing logins.
 */
public interface DeviceSource {

    String getDeviceId(Context context);

    JsonObject getDeviceProfile(Context context);

    /**
     * Returns the device profile identifier information.
     *
     * @return the device profile identifier information.
     */
    String getDeviceProfileId();

    /**
     * Results come back through the callback. DeviceProvider also calls onFailure itself when no
     * source is set.
     */
    void retrieveDeviceAttestationSignature(Context context, AttestationSignatureCallback callback);

    /**
     * Saves the device Id information managed by the device source.
     *
     * @param deviceId the new deviceId information.
     */
    void saveDeviceId(String deviceId);

    /**
     * Returns the device id information.
     *
     * @return the device id information.
     */
    String getDeviceId();

    /**
     * AuthenticationService sends the request after either call, using the string it received as
     * the signature.
     */
    interface AttestationSignatureCallback {

        void onSuccess(String signature);

        void onFailure(String signature);
    }
}
