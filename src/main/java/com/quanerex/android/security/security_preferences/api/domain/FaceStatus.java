package com.quanerex.android.security.security_preferences.api.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Represent the face status.
 */
public class FaceStatus implements Serializable {

    /**
     * The serial used to validate this class in (de)serialization.
     */
    private static final long serialVersionUID = 1553218318885839790L;

    /**
     * Field that indicates if the face check is enabled.
     */
    @SerializedName("enabled")
    private Boolean enabled;

    /**
     * Refresh time of the face status.
     */
    @SerializedName("refresh_time")
    private long refreshTime;

    /**
     * Short refresh time of the face status.
     */
    @SerializedName("short_refresh_time")
    private long shortRefreshTime;

    /**
     * May be null when "enabled" is absent from the JSON, so unboxing into a plain boolean throws
     * NullPointerException.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Primitive long: an absent "refresh_time" reads as 0, indistinguishable from an explicit
     * zero.
     */
    public long getRefreshTime() {
        return refreshTime;
    }

    public long getShortRefreshTime() {
        return shortRefreshTime;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setRefreshTime(final long refreshTime) {
        this.refreshTime = refreshTime;
    }

    public void setShortRefreshTime(final long shortRefreshTime) {
        this.shortRefreshTime = shortRefreshTime;
    }
}
