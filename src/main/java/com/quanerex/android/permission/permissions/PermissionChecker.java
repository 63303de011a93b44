/*
 * Decides whether a permission counts as granted by combining two checks. For fine or coarse
 * location, a general geolocation flag read from the handler's profile must be on first. The
 * platform must then report the permission as granted to the context. Any other permission skips
 * the flag check.
 */
package com.quanerex.android.permission.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.quanerex.android.data_privacy_helper.libdataprivacy.handlers.DataPrivacyHandler;

public final class PermissionChecker {

    public final DataPrivacyHandler handler;

    public PermissionChecker() {
        handler = new DataPrivacyHandler();
    }

    /**
     * Lets a caller supply the DataPrivacyHandler whose profile is read. The no-argument
     * constructor builds its own.
     */
    public PermissionChecker(final DataPrivacyHandler handler) {
        this.handler = handler;
    }

    /**
     * A null or empty name returns FALSE without touching the context. Example:
     * ACCESS_COARSE_LOCATION with the flag off returns FALSE even when the system has granted it.
     * With the flag on, the result is whatever checkSelfPermission reports.
     */
    public final Boolean checkPermission(final Context context, String permission) {
        if (permission == null || permission.isEmpty()) {
            return Boolean.FALSE;
        }
        boolean hasLocationPermission;
        if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
             hasLocationPermission = isGeneralGeolocationEnabled();
        } else if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
              hasLocationPermission = isGeneralGeolocationEnabled();
        } else {
            hasLocationPermission = true;
        }

        if (!hasLocationPermission) {
            return Boolean.FALSE;
        }
        hasLocationPermission = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        return hasLocationPermission;
    }

    public final boolean isGeneralGeolocationEnabled() {
        boolean enabled;
        try {
            // Any exception along this chain is caught and treated as disabled, including a
            // NullPointerException from a missing profile or geolocations object.
            enabled = this.handler.getProfile().getGeolocations().getGlgeneral();
        } catch (Exception e) {
            enabled = false;
        }

        return enabled;
    }
}
