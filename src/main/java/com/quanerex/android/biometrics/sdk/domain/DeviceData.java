package com.quanerex.android.biometrics.sdk.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Class which holds data regarding the device's model,
 * manufacturer and so on.
 */
public class DeviceData implements Serializable {

    private static final String logTag = DeviceData.class.getSimpleName();

    private static final long serialVersionUID = 1L;

    @SerializedName("model")
    private String model;

    @SerializedName("manufacturer")
    private String manufacturer;

    @SerializedName("brand")
    private String brand;

    @SerializedName("device")
    private String device;

    @SerializedName("product")
    private String product;

    @SerializedName("hardware")
    private String hardware;

    @SerializedName("tags")
    private String tags;

    @SerializedName("fingerprint")
    private String fingerprint;

    @SerializedName("android_id")
    private String androidId;

    @SerializedName("keyboard_type")
    private String keyboardType;

    /**
     * Boxed, so it stays null until set. Both setHasAccelerometer overloads write it, and the
     * Boolean overload accepts null.
     */
    @SerializedName("has_accelerometer")
    private Boolean hasAccelerometer;

    @SerializedName("build_id")
    private String buildId;

    @SerializedName("imei")
    private String imei;

    /**
     * The three int fields default to 0, so they are serialized as 0 when never set, while the
     * String fields stay null.
     */
    @SerializedName("connectivity_type")
    private int connectivityType;

    @SerializedName("connectivity_subtype")
    private int connectivitySubtype;

    @SerializedName("developer_mode_status")
    private int developerModeStatus;

    /**
     * @param hasAccelerometer True is the device has accelerometer
     */
    public void setHasAccelerometer(boolean hasAccelerometer) {
        this.hasAccelerometer = hasAccelerometer;
    }

    /**
     * @param fingerprint Device fingerprint
     */
    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    /**
     * @param androidId Android ID
     */
    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    /**
     * @param model Device model
     */
    public void setModel(String model) {
        this.model = model;
    }

    /**
     * @param manufacturer Device manufacturer
     */
    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * @param brand Device brand
     */
    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * @return Device identifier
     */
    public String getDevice() {
        return device;
    }

    /**
     * @param device Device identifier
     */
    public void setDevice(String device) {
        this.device = device;
    }

    /**
     * @param product Device product
     */
    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * @param hardware Device hardware
     */
    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    /**
     * @param tags Device tags
     */
    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * @param hasAccelerometer If the device has accelerometer
     */
    public void setHasAccelerometer(Boolean hasAccelerometer) {
        this.hasAccelerometer = hasAccelerometer;
    }

    /**
     * @param keyboardType Type of keyboard
     */
    public void setKeyboardType(String keyboardType) {
        this.keyboardType = keyboardType;
    }

    /**
     * @param buildId Build ID
     */
    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    /**
     * @param imei Device's IMEI
     */
    public void setIMEI(String imei) {
        this.imei = imei;
    }

    public void setConnectivityType(int connectivityType) {
        this.connectivityType = connectivityType;
    }

    public void setConnectivitySubtype(int connectivitySubtype) {
        this.connectivitySubtype = connectivitySubtype;
    }

    public void setDeveloperModeStatus(int developerModeStatus) {
        this.developerModeStatus = developerModeStatus;
    }

}
