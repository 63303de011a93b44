package com.quanerex.android.biometrics.sdk.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Class which holds business specific data, such as site, user, session, etc
 */
public class BusinessData implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("site_id")
    private String siteId;

    @SerializedName("email")
    private String email;

    @SerializedName("user_id")
    private Long userId;

    @SerializedName("device_profile_id")
    private String deviceProfileId;

    @SerializedName("reference_id")
    private String referenceId;

    /**
     * Values are serialized as whatever object type was added.
     */
    @SerializedName("custom_attributes")
    private final Map<String, Object> customAttributes = new HashMap<String, Object>();

    /**
     * Track.getJson fills this in each time the track is serialized.
     */
    @SerializedName("submit_date")
    private String submitDate;

    /**
     * @param siteId The site ID related to this track
     */
    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * @param email The user's e-mail
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @param userId The user's numerical identifier
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * @param userId The user's numerical identifier
     */
    public void setUserId(String userId) {
        // A string that does not parse, including null, leaves the previous id unchanged: "123"
        // sets 123, while "abc" keeps the old value.
        try {
            this.userId = Long.valueOf(userId);
        } catch (NumberFormatException e) {
            //Nothing to be done here...
        }
    }

    /**
     * @param referenceId The identifier for the current session
     */
    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * @param deviceProfileId The device profile identifier
     */
    public void setDeviceProfileId(String deviceProfileId) {
        this.deviceProfileId = deviceProfileId;
    }

    /**
     * @return The device profile identifier
     */
    public String getDeviceProfileId() {
        return deviceProfileId;
    }

    /**
     * @param date Date and time string
     */
    public void setSubmitDate(String date) {
        this.submitDate = date;
    }

    /**
     * Sets a custom attribute to the business data
     *
     * @param key   Attribute's key
     * @param value Attribute's value
     */
    public void addCustomAttribute(String key, Object value) {
        // A null key or value is dropped, and a repeated key replaces its earlier value.
        if (key == null || value == null) {
            return;
        }

        customAttributes.put(key, value);
    }

}
