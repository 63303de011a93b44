/*
 * Carries client context for login requests: login version, client type, device identifiers, an
 * attestation token, free-form extras, and device-profile and reCAPTCHA session data. Every field
 * starts as null; ChallengeResponseResource.Response begins with an empty instance.
 */
package com.quanerex.android.login.api.data;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
@SuppressWarnings("unused")
public class RequestContextResource implements Serializable {

    @Model
    public static class ClientState {
        @SerializedName("device_id")
        public String deviceId;
        public String ftid;
        public String totpInAppDeviceGroupId;
    }

    @Model
    public static class Attestation {
        public String token;

        /**
         * The only constructor takes the token, so an Attestation is always built with one.
         */
        public Attestation(final String token) {
            this.token = token;
        }
    }

    @Model
    public static class GoogleRecaptchaSession {
        public String action;
        public String recaptchaV3;
    }

    @Model
    public static class DeviceProfileSession {
        public JsonObject data;
    }

    public String loginVersion;
    public String clientType;
    public ClientState clientState;
    public Attestation attestation;
    public JsonObject extras;
    public DeviceProfileSession deviceProfileSession;
    public GoogleRecaptchaSession googleRecaptchaSession;
}
