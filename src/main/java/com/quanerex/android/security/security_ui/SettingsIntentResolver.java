/*
 * Picks a settings screen intent for setting up a screen lock or biometrics, returning the first
 * candidate the package manager can resolve. The order is general settings on xiaomi devices, then
 * fingerprint enrollment on API S and up, then biometric enrollment on API P and up, then security
 * settings, then general settings. It returns null when none resolves. Both enrollment screens
 * also require fingerprint hardware.
 */
package com.quanerex.android.security.security_ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.quanerex.android.userbiometric.FingerprintUtils;

import java.util.Locale;

public class SettingsIntentResolver {

    public final Context context;

    public final Intent biometricEnrollIntent;

    public final Intent fingerprintEnrollIntent;

    public final Intent securitySettingsIntent;

    public final Intent settingsIntent;

    /**
     * Only the application-context constructor sets this, lowercased with Locale.ROOT. The
     * injecting constructor leaves it null, so the xiaomi branch never matches unless it is
     * assigned later.
     */
    public String manufacturer;

    @SuppressLint("InlinedApi")
    public SettingsIntentResolver(final Context applicationContext) {
        context = applicationContext;
        biometricEnrollIntent = new Intent(Settings.ACTION_BIOMETRIC_ENROLL);
        fingerprintEnrollIntent = new Intent(Settings.ACTION_FINGERPRINT_ENROLL);
        securitySettingsIntent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        settingsIntent = new Intent(Settings.ACTION_SETTINGS);
        manufacturer = Build.MANUFACTURER.toLowerCase(Locale.ROOT);
    }

    public SettingsIntentResolver(final Context context,
        final Intent biometricEnrollIntent,
        final Intent fingerprintEnrollIntent,
        final Intent securitySettingsIntent,
        final Intent settingsIntent) {
        this.context = context;
        this.biometricEnrollIntent = biometricEnrollIntent;
        this.fingerprintEnrollIntent = fingerprintEnrollIntent;
        this.securitySettingsIntent = securitySettingsIntent;
        this.settingsIntent = settingsIntent;
    }

    public final boolean isResolvable(@NonNull final Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which are the
        // ones an implicit startActivity can reach.
        final ResolveInfo resolveInfo = context.getPackageManager()
            .resolveActivity(intent,
                PackageManager.MATCH_DEFAULT_ONLY);

        return resolveInfo != null;
    }

    @SuppressWarnings("java:S3776")
    public final Intent resolveSettingsIntent() {

        final int sdkVersion = Build.VERSION.SDK_INT;
        // Hardware is checked once up front, even when the xiaomi branch returns first.
        final boolean fingerprintAvailable =
            FingerprintUtils.isFingerprintHardwareAvailable(context);

        if ("xiaomi"
            .equals(manufacturer) &&
            isResolvable(settingsIntent)) {
            return settingsIntent;
        }

        if (sdkVersion >= Build.VERSION_CODES.S &&
            isResolvable(fingerprintEnrollIntent) && fingerprintAvailable) {
            return fingerprintEnrollIntent;
        } else if (sdkVersion >= Build.VERSION_CODES.P &&
            isResolvable(biometricEnrollIntent) && fingerprintAvailable) {
            return biometricEnrollIntent;
        } else if (isResolvable(securitySettingsIntent)) {
            return securitySettingsIntent;
        } else if (isResolvable(settingsIntent)) {
            return settingsIntent;
        }
        // Callers must handle null, which means no candidate resolved on this device.
        return null;
    }
}
