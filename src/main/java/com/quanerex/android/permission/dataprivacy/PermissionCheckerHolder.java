/*
 * Holds one shared PermissionChecker, built with its default handler when this class is first
 * initialized. The private constructor prevents instances.
 */
package com.quanerex.android.permission.dataprivacy;

import com.quanerex.android.permission.permissions.PermissionChecker;

public final class PermissionCheckerHolder {
    public static final PermissionChecker permissionChecker = new PermissionChecker();

    private PermissionCheckerHolder() {

    }

}
