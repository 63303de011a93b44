/*
 * Declares a single no-argument completion callback, onComplete.
 */
package com.quanerex.android.permission;

public interface PermissionCallback {
    void onComplete();
}
