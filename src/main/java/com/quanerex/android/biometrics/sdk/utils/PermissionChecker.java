package com.quanerex.android.biometrics.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Whether the app holds a permission, so a collector reads only what it may.
 */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    public static boolean hasPermission(final Context context, final String permission) {
        return context != null
            && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
