package com.quanerex.android.authentication;

import android.content.Context;

import com.google.gson.JsonObject;
import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.commons.logging.Log;

/**
 * This class is wrapper for {@link DeviceSource} in order to provide singleton
 * functionality.
 */
public class DeviceProvider {

    /**
     * Created lazily under the class lock. The source stays null until setDeviceSource is called.
     */
    private static DeviceProvider sharedInstance;
    private DeviceSource source;

    /**
     * Returns the singleton instance.
     */
    public static DeviceProvider getInstance() {
        // Holding the lock for the whole check keeps two threads from creating separate instances.
        synchronized (DeviceProvider.class) {
            if (sharedInstance == null) {
                sharedInstance = new DeviceProvider();
            }

            return sharedInstance;
        }
    }

    public String getDeviceId(Context context) {

        if (source == null) {
            Log.error("No data source is available for getting the device Id");
            // Callers get null, not an exception, when no source is set.
            return null;
        }

        return source.getDeviceId(context);
    }

    public JsonObject getDeviceProfile(Context context) {

        if (source == null) {
            Log.error("No data source is available for getting the device profile");
            return null;
        }

        return source.getDeviceProfile(context);
    }

    public String getDeviceProfileId() {

        // Returned when there is no source or the source has no id, so this method never returns
        // null.
        String deviceProfileId = "invalid_device_profile_id";

        if (source == null) {
            Log.error("No data source is available for getting the device profile id");
        } else if (source.getDeviceProfileId() != null) {
            deviceProfileId = source.getDeviceProfileId();
        }

        return deviceProfileId;
    }

    public void retrieveDeviceSignature(Context context, DeviceSource.AttestationSignatureCallback callback) {

        if (source == null) {
            CrashReporter.report(new TrackableException("No data source is available for getting the device signature"));
            // Called synchronously, so the callback runs before this method returns.
            // AuthenticationService still sends the request, using this string as its signature.
            callback.onFailure("no_authentication_source_available");
        } else {
            source.retrieveDeviceAttestationSignature(context, callback);
        }
    }

    /**
     * Saves the given deviceId in the current data source if supports it.
     *
     * @param deviceId the device Id that will be saved.
     */
    public void saveDeviceId(String deviceId) {

        if (source == null) {
            Log.error("No data source is available for getting the device Id");
            return;
        }

        source.saveDeviceId(deviceId);
    }

    /**
     * Sets the data source for getting deviceId information.
     * Other existing previously set data source will be replaced.
     *
     * @param source data source to get device Id information.
     */
    public void setDeviceSource(DeviceSource source) {
        // Passing null returns every method to its no-source fallback.
        this.source = source;
    }

    /**
     * Get the deviceId information from the current data source.
     * A data source should be set prior to call this method.
     *
     * @return deviceId information managed by the current data source.
     */
    public String getDeviceId() {

        if (source == null) {
            Log.error("No data source is available for getting the device Id");
            return null;
        }

        return source.getDeviceId();
    }
}
