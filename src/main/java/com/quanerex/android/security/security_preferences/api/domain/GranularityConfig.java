/*
 * A Gson-mapped pair of default durations for app lock and flow lock, delivered inside
 * SecurityStatus under granularity_config.
 */
package com.quanerex.android.security.security_preferences.api.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GranularityConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is a boxed Long, so a missing key leaves null, and callers must check for null before
     * unboxing.
     */
    @SerializedName("app_lock_default_seconds")
    private Long appLockDefaultSeconds;

    @SerializedName("flow_lock_default_seconds")
    private Long flowLockDefaultSeconds;

    public Long getAppLockDefaultSeconds() {
        return appLockDefaultSeconds;
    }

    public Long getFlowLockDefaultSeconds() {
        return flowLockDefaultSeconds;
    }

    public void setAppLockDefaultSeconds(final Long appLockDefaultSeconds) {
        this.appLockDefaultSeconds = appLockDefaultSeconds;
    }

    public void setFlowLockDefaultSeconds(final Long flowLockDefaultSeconds) {
        this.flowLockDefaultSeconds = flowLockDefaultSeconds;
    }
}
