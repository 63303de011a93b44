/*
 * Model returned by the nonce request, holding a token, an expiration value and a maximum attempt
 * count.
 */
package com.quanerex.android.security.attestation;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
class Nonce {

    private final String token;

    /**
     * The two numeric fields use snake_case JSON keys through SerializedName, while token keeps
     * its field name.
     */
    @SerializedName("expiration_date")
    private final long expirationDate;

    @SerializedName("max_attempts")
    private final int maxAttempts;

    Nonce(final String nonceValue, final long expirationDate, final int maxAttempts) {
        this.token = nonceValue;
        this.expirationDate = expirationDate;
        this.maxAttempts = maxAttempts;
    }

    String getToken() {
        return token;
    }

    long getExpirationDate() {
        return expirationDate;
    }

    int getMaxAttempts() {
        return maxAttempts;
    }

}
