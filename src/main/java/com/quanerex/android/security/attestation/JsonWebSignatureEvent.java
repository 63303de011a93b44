/*
 * Holds the immutable outcome of a signature request, built through the static factories: a
 * success carries a token and a failure carries an error string.
 */
package com.quanerex.android.security.attestation;

import com.google.android.gms.safetynet.SafetyNetApi;

public class JsonWebSignatureEvent {

    private final String token;
    private final String error;
    private final boolean success;

    /**
     * The success flag is stored as given and is not checked against the token or the error.
     */
    JsonWebSignatureEvent(final boolean success, final String token, final String error) {
        this.token = token;
        this.error = error;
        this.success = success;
    }

    /**
     * A response whose JWS result is null becomes a failure with the fixed error
     * "safetynet_error"; otherwise the JWS string becomes the token of a success.
     */
    static JsonWebSignatureEvent fromSafetyNetResult(final SafetyNetApi.AttestationResponse safetyNetResult) {
        return safetyNetResult.getJwsResult() == null ?
            new JsonWebSignatureEvent(false, null, "safetynet_error") :
            new JsonWebSignatureEvent(true, safetyNetResult.getJwsResult(), null);
    }

    static JsonWebSignatureEvent fromError(final String error) {
        return new JsonWebSignatureEvent(false, null, error);
    }

    static JsonWebSignatureEvent fromToken(final String token) {
        return new JsonWebSignatureEvent(true, token, null);
    }

    public String getToken() {
        return token;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }
}
