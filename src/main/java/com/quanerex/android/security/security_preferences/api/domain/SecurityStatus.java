package com.quanerex.android.security.security_preferences.api.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Represent the current security status of the account.
 * <p>
 * These fields are:
 * {@link #screenlockStatus}: Represents screen Lock status.
 * {@link #windowTimeConfig}: Represent the window time.
 * {@link #granularityConfig}: Represent the granularity config.
 */
public class SecurityStatus implements Serializable {

    /**
     * The serial used to validate this class in (de)serialization.
     */
    private static final long serialVersionUID = 1553218318885839790L;

    /**
     * Screen lock status.
     */
    @SerializedName("screenlock_status")
    private ScreenlockStatus screenlockStatus;

    /**
     * Window time config.
     */
    @SerializedName("window_time_config")
    private WindowTimeConfig windowTimeConfig;

    /**
     * Granularity config with the default app lock and flow lock times.
     */
    @SerializedName("granularity_config")
    private GranularityConfig granularityConfig;

    /**
     * Personal data carried with the status. It is written out whenever this object is
     * Java-serialized, along with the other fields.
     */
    @SerializedName("email")
    private String email;

    /**
     * Refresh time of the security status.
     */
    @SerializedName("refresh_time")
    private Long refreshTime;

    public String getEmail() {
        return email;
    }

    public GranularityConfig getGranularityConfig() {
        return granularityConfig;
    }

    /**
     * Long here, so it is null when absent, unlike FaceStatus, whose primitive refresh time reads
     * as 0.
     */
    public Long getRefreshTime() {
        return refreshTime;
    }

    /**
     * Each nested object is null when its key is missing from the response, so chained getter
     * calls need a null check at every level.
     */
    public ScreenlockStatus getScreenlockStatus() {
        return screenlockStatus;
    }

    public WindowTimeConfig getWindowTimeConfig() {
        return windowTimeConfig;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setGranularityConfig(final GranularityConfig granularityConfig) {
        this.granularityConfig = granularityConfig;
    }

    public void setRefreshTime(final Long refreshTime) {
        this.refreshTime = refreshTime;
    }

    public void setScreenlockStatus(final ScreenlockStatus screenlockStatus) {
        this.screenlockStatus = screenlockStatus;
    }

    public void setWindowTimeConfig(final WindowTimeConfig windowTimeConfig) {
        this.windowTimeConfig = windowTimeConfig;
    }
}
