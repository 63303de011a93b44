package com.quanerex.android.security.security_preferences.api.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Encapsulates the response holding the screen lock challenge info.
 */
public class ScreenlockChallengeInfoResponse implements Serializable {

    /**
     * The serial used to validate this class in (de)serialization.
     */
    private static final long serialVersionUID = -8169764628857862185L;

    /**
     * Envelope matching the "screenlock_challenge_info" key. This is null when the response lacks
     * that key, so callers check it before reading nested fields.
     */
    @SerializedName("screenlock_challenge_info")
    private ScreenlockChallengeInfo screenlockChallengeInfo;

    public ScreenlockChallengeInfo getScreenlockChallengeInfo() {
        return screenlockChallengeInfo;
    }

    public void setScreenLockChallengeInfo(final ScreenlockChallengeInfo screenlockChallengeInfo) {
        this.screenlockChallengeInfo = screenlockChallengeInfo;
    }
}
