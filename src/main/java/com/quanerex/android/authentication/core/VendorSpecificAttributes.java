/*
 * Reports device traits: hardware features are queried from the PackageManager of the stored
 * Context on each call, make and model strings come from Build constants, the CPU ABI is read
 * through MobileDeviceProfileSession.getSystemProperty, and screen density comes from the display
 * metrics. Nothing is cached, so results reflect the device at call time.
 */
package com.quanerex.android.authentication.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.io.Serializable;

class VendorSpecificAttributes implements Serializable{

    /**
     * Every feature and density call goes through this context, so it must be non-null before any
     * getter except the Build-based ones is used.
     */
    Context mContext;

    public VendorSpecificAttributes(Context context) {
        mContext = context;
    }

    /**
     * Each feature getter is a direct hasSystemFeature lookup; true only when the device declares
     * that feature.
     */
    public boolean getFeatureCamera() {
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    public boolean getFeatureFlash() {
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public boolean getFeatureFrontCamera() {
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    }

    public String getProduct() {

        return Build.PRODUCT;
    }

    public String getDevice() {
        return Build.DEVICE;
    }

    /**
     * Reads the "ro.product.cpu.abi" system property instead of a Build field.
     */
    public String getPlatform() {
        return MobileDeviceProfileSession.getSystemProperty("ro.product.cpu.abi");
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public boolean getFeatureAccelerometer() {
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER);
    }

    public boolean getFeatureBluetooth() {
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH);
    }

    public boolean getFeatureCompass() {
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS);
    }

    public boolean getFeatureGps() {
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
    }

    public boolean getFeatureGyroscope() {
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE);
    }

    public boolean getFeatureMicrophone() {
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
    }

    public boolean getFeatureNfc() {
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC);
    }

    public boolean getFeatureTelephony() {
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    public boolean getFeatureTouchScreen() {
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * DisplayMetrics.density is the logical scale factor, densityDpi divided by 160; for example,
     * a 480 dpi screen returns 3.0.
     */
    public float getScreenDensity() {
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        return metrics.density;
    }

}
