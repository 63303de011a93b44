/*
 * A single Gson-mapped default window time for screen lock, delivered inside SecurityStatus under
 * window_time_config.
 */
package com.quanerex.android.security.security_preferences.api.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds the default screen lock window time.
 */
public class WindowTimeConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is a boxed Long, so a missing key yields null rather than 0.
     */
    @SerializedName("default_screenlock_window_time")
    private Long defaultScreenlockWindowTime;

    public Long getDefaultScreenlockWindowTime() {
        return defaultScreenlockWindowTime;
    }

    public void setDefaultScreenlockWindowTime(final Long defaultScreenlockWindowTime) {
        this.defaultScreenlockWindowTime = defaultScreenlockWindowTime;
    }
}
