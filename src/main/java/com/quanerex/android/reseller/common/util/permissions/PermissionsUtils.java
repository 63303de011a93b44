package com.quanerex.android.reseller.common.util.permissions;

/**
 * Singleton reached through instance; construction is private.
 */
public final class PermissionsUtils {
    public static final PermissionsUtils instance = new PermissionsUtils();
    private PermissionsUtils() {
    }
}
