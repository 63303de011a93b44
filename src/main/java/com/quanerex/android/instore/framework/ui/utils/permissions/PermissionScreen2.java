/*
 * Three void callbacks that a screen provides for permission handling, one of which takes a
 * boolean to turn permissions on or off.
 */
package com.quanerex.android.instore.framework.ui.utils.permissions;

public interface PermissionScreen2 {
    void onPermissionDenied();

    void setPermissionsEnabled(boolean z);

    void showRationale();
}
