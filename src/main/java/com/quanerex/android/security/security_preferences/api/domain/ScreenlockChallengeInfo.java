package com.quanerex.android.security.security_preferences.api.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Represent the general fields of the screen lock challenge info.
 */
public class ScreenlockChallengeInfo implements Serializable {

    /**
     * The serial used to validate this class in (de)serialization.
     */
    private static final long serialVersionUID = 2565810913400201005L;

    /**
     * Represent the challenge details.
     */
    @SerializedName("challenge")
    private ChallengeDataResponse challenge;

    /**
     * Represent if the fallback is disabled.
     */
    @SerializedName("fallback_disabled")
    private boolean fallbackDisabled;

    /**
     * Represent if the user needs to reauthenticate.
     */
    @SerializedName("is_reauth")
    private boolean reauth;

    /**
     * May be null when "challenge" is absent. ChallengeDataResponse must itself be Serializable,
     * or Java serialization of a non-null value fails.
     */
    public ChallengeDataResponse getChallenge() {
        return challenge;
    }

    /**
     * Primitive booleans: an absent "fallback_disabled" or "is_reauth" reads as false, so missing
     * and false cannot be told apart.
     */
    public boolean isFallbackDisabled() {
        return fallbackDisabled;
    }

    public boolean isReauth() {
        return reauth;
    }

    public void setChallenge(final ChallengeDataResponse challenge) {
        this.challenge = challenge;
    }

    public void setFallbackDisabled(final boolean fallbackDisabled) {
        this.fallbackDisabled = fallbackDisabled;
    }

    public void setReauth(final boolean reauth) {
        this.reauth = reauth;
    }
}
