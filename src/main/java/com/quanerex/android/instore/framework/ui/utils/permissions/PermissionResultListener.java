/*
 * Callback with a single abstract method, so a lambda can implement it. It is given the boolean
 * outcome of a permission request.
 */
package com.quanerex.android.instore.framework.ui.utils.permissions;

public interface PermissionResultListener {
    void onPermissionResult(boolean z);
}
