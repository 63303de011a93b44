/*
 * Fills the track's DeviceData from Build constants, telephony, connectivity and the
 * developer-options setting. collectData creates the DeviceData if absent and then runs each
 * source in turn. Every failure is logged and leaves the values set so far. Telephony and
 * connectivity share one try block. The developer-mode step runs only on API level 18 and above.
 */
package com.quanerex.android.biometrics.sdk.collectors;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.quanerex.android.biometrics.sdk.domain.DeviceData;
import com.quanerex.android.biometrics.sdk.domain.Track;
import com.quanerex.android.biometrics.sdk.utils.PermissionChecker;
import com.quanerex.android.commons.logging.Log;

import java.io.Serializable;

public class DeviceDataCollector implements Serializable {

    private static final String logTag = DeviceDataCollector.class.getSimpleName();
    private static final long serialVersionUID = 1;

    public void collectData(Context context, Track track) {
        if (track == null) {
            return;
        }
        DeviceData data = track.getDeviceData();
        if (data == null) {
            data = new DeviceData();
            // Attached before any field is filled, so partly filled data stays on the track if a
            // later step fails.
            track.setDeviceData(data);
        }
        // Get data from build
        fillBuildData(data);
        // Get data from telephony service
        try {
            // If this permission check throws, both telephony and connectivity are skipped,
            // because they share this try block.
            boolean hasReadPhoneState = PermissionChecker.hasPermission(context, Manifest.permission.READ_PHONE_STATE);
            fillTelephonyData(context, hasReadPhoneState, data);
            // Get data from connectivity service
            fillConnectivityData(context, data);
        } catch(Exception exception) {
            Log.error(logTag, "error when trying to fill device data", exception);
        }
        // Check if developer mode is enabled
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // On API levels below 18 the developer-mode status is not written.
            return;
        }
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // Defaults to 0 when the setting is absent; a nonzero value means developer options
            // are enabled.
            int dev = Settings.Secure.getInt(contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED , 0);
            data.setDeveloperModeStatus(dev);
        } catch(Exception exception) {
            Log.error(logTag, "error when trying to get app data", exception);
        }

    }

    /**
     * Reads only static Build fields, so it needs neither a context nor a permission.
     */
    private void fillBuildData(DeviceData data) {
        if (data == null) {
            return;
        }
        data.setFingerprint(Build.FINGERPRINT);
        data.setBuildId(Build.ID);
        data.setModel(Build.MODEL);
        data.setManufacturer(Build.MANUFACTURER);
        data.setBrand(Build.BRAND);
        data.setDevice(Build.DEVICE);
        data.setProduct(Build.PRODUCT);
        data.setHardware(Build.HARDWARE);
        data.setTags(Build.TAGS);
        data.setKeyboardType(Build.BOARD);
    }

    @SuppressLint("MissingPermission")
    private void fillTelephonyData(Context context, boolean hasReadPhoneState, DeviceData data) {
        if (data == null) {
            return;
        }
        TelephonyManager telephony = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null) {
            return;
        }
        try {
            // With READ_PHONE_STATE the telephony device id is stored as the IMEI; otherwise the
            // Settings.Secure ANDROID_ID is stored. Each call sets only one of the two fields. On
            // recent API levels getDeviceId can throw a SecurityException, which the catch logs,
            // and neither field is then set.
            if (hasReadPhoneState) {
                String imei = telephony.getDeviceId();
                data.setIMEI(imei);
            } else {
                ContentResolver contentResolver = context.getContentResolver();
                String androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
                data.setAndroidId(androidId);
            }
        } catch(Exception exception) {
            Log.error(logTag, "error when trying to get device data", exception);
        }
    }

    @SuppressLint("MissingPermission")
    private void fillConnectivityData(Context context, DeviceData data) {
        // Without ACCESS_NETWORK_STATE the connectivity fields are left untouched rather than set
        // to -1.
        if (!PermissionChecker.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            return;
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if ((connectivityManager == null) || (networkInfo == null) || (!networkInfo.isConnected())) {
                // -1 for both type and subtype marks that no network is connected, for example in
                // airplane mode.
                data.setConnectivityType(-1);
                data.setConnectivitySubtype(-1);
                return;
            }
            int type = networkInfo.getType();
            int subtype = networkInfo.getSubtype();
            data.setConnectivityType(type);
            data.setConnectivitySubtype(subtype);
        } catch(Exception exception) {
            Log.error(logTag, "error when trying to get connectivity", exception);
        }
    }
}
