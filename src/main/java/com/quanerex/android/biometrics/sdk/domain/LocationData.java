package com.quanerex.android.biometrics.sdk.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Class responsible of gathering location related information, such as
 * longitude, latitude, accuracy, provider, etc.
 */
public class LocationData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive, so it is serialized even when false or never set.
     */
    @SerializedName("has_enabled_permission")
    private boolean permissionEnabled;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("provider")
    private String provider;

    /**
     * Boxed, so it stays null until setAccuracy is called.
     */
    @SerializedName("accuracy")
    private Float accuracy;


    /**
     * @param permissionEnabled True if the application has location permission or not
     */
    public void setHasPermissionEnabled(boolean permissionEnabled) {
        this.permissionEnabled = permissionEnabled;
    }

    /**
     * @return True if the application has location permission
     */
    public boolean hasPermissionEnabled() {
        return permissionEnabled;
    }

    /**
     * @param d Latitude value
     */
    public void setLatitude(double d) {
        latitude = d;
    }

    /**
     * @param d Longitude value
     */
    public void setLongitude(double d) {
        longitude = d;
    }

    /**
     * @param provider Location provider
     */
    public void setProvider(String provider) {
        this.provider = provider;
    }

    /**
     * @return Location provider's accuracy
     */
    public float getAccuracy() {
        return accuracy;
    }

    /**
     * @param accuracy Location provider's accuracy
     */
    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * Indicates whether the LocationData has a provider.
     *
     * @return boolean true if the data has one and false if not
     */
    public boolean hasLocation() {
        // Only the provider name is checked, not the coordinates: null and "" both count as no
        // location.
        return provider != null && !"".equals(provider);
    }
}
