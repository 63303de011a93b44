package com.quanerex.android.biometrics.sdk.domain;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.biometrics.sdk.utils.DateUtils;
import com.quanerex.android.commons.serialization.Serializer;

import java.io.Serializable;

/**
 * Main class responsible of collecting all data related with a biometrics track.
 */
public class Track implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Set once at construction; keyboard event times are stored relative to this value.
     */
    @SerializedName("start_time")
    private final long startTime;

    @SerializedName("end_time")
    private long endTime;

    @SerializedName("device")
    private DeviceData deviceData;

    @SerializedName("screen")
    private ScreenData screenData;

    @SerializedName("application")
    private ApplicationData applicationData;

    @SerializedName("business")
    private BusinessData businessData;

    @SerializedName("location")
    private LocationData locationData;

    @SerializedName("accelerometer")
    private AccelerometerData accelerometerData;

    @SerializedName("keyboard")
    private KeyboardData keyboardData;

    @SerializedName("gesture")
    private GestureData gestureData;

    @SerializedName("special")
    private SpecialData specialData;

    public Track() {
        this.startTime = DateUtils.now();
    }

    /**
     * @return A DeviceData object containing data about the device
     */
    public DeviceData getDeviceData() {
        return deviceData;
    }

    /**
     * @param deviceData A DeviceData object containing data about the device
     */
    public void setDeviceData(DeviceData deviceData) {
        this.deviceData = deviceData;
    }

    /**
     * @return A ApplicationData object containing data about the application.
     */
    public ApplicationData getApplicationData() {
        return applicationData;
    }

    /**
     * @param applicationData A ApplicationData object containing data about
     *                        the application.
     */
    public void setApplicationData(ApplicationData applicationData) {
        this.applicationData = applicationData;
    }

    /**
     * @return The time in timestamp format + milliseconds
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * @return The collected keyboard data
     */
    public KeyboardData getKeyboardData() {
        return keyboardData;
    }

    /**
     * @param keyboardData The keyboard data collected
     */
    public void setKeyboardData(KeyboardData keyboardData) {
        this.keyboardData = keyboardData;
    }

    /**
     * @return The collected accelerometer data
     */
    public AccelerometerData getAccelerometerData() {
        return accelerometerData;
    }

    /**
     * @param accelerometerData The accelerometer data collected
     */
    public void setAccelerometerData(AccelerometerData accelerometerData) {
        this.accelerometerData = accelerometerData;
    }

    /**
     * @return The collected gesture data
     */
    public GestureData getGestureData() {
        return gestureData;
    }

    /**
     * @param gestureData The gesture data collected
     */
    public void setGestureData(GestureData gestureData) {
        this.gestureData = gestureData;
    }

    /**
     * @return The business data's collected
     */
    public BusinessData getBusinessData() {
        return businessData;
    }

    /**
     * @param businessData The business data to be set
     */
    public void setBusinessData(BusinessData businessData) {
        this.businessData = businessData;
    }

    /**
     * @return Location data collected
     */
    public LocationData getLocationData() {
        return locationData;
    }

    /**
     * @param locationData Location data collected
     */
    public void setLocationData(LocationData locationData) {
        this.locationData = locationData;
    }

    /**
     * @return Screen data collected
     */
    public ScreenData getScreenData() {
        return screenData;
    }

    /**
     * @param screenData Screen data collected
     */
    public void setScreenData(ScreenData screenData) {
        this.screenData = screenData;
    }

    /**
     * @return Special data collected
     */
    public SpecialData getSpecialData() {
        return specialData;
    }

    /**
     * @param specialData Special data collected
     */
    public void setSpecialData(SpecialData specialData) {
        this.specialData = specialData;
    }

    /**
     * @return The finished track's JSON representation
     */
    public String getJson() {
        // Each call refreshes endTime and the submit date and creates BusinessData if it is
        // missing, so two calls give different JSON.
        endTime = DateUtils.now();

        if (businessData == null) {
            businessData = new BusinessData();
        }

        // The pattern gives local date and time with milliseconds and a numeric zone offset, such
        // as "+0000".
        businessData.setSubmitDate(DateUtils.format("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));

        return Serializer.getInstance().serialize(this);
    }

    /**
     * Checks if all main data was initialized
     *
     * @return True when the objects were initialized
     */
    public boolean isInitialized() {
        // Keyboard, gesture, accelerometer, location and special data are optional and are not
        // checked here.
        return deviceData != null && screenData != null && applicationData != null
                && businessData != null;
    }

    /**
     * Method responsible of updating the current location data to store.
     * The given data replaces the stored one when its accuracy value is not lower.
     */
    public void updateLocationData(LocationData locationData) {
        if (locationData == null) {
            return;
        }

        // The first fix is always kept.
        if (this.locationData == null) {
            this.locationData = locationData;
            return;
        }

        // When the new accuracy value is equal or larger, it replaces the stored one: with 20
        // stored, a new 35 replaces it and a new 10 does not.
        if (locationData.getAccuracy() >= this.locationData.getAccuracy()) {
            this.locationData = locationData;
        }
    }
}
