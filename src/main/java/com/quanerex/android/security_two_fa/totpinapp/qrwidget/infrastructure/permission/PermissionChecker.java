/*
 * Single-method contract that reports a PermissionStatus for the Activity passed in by the caller.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrwidget.infrastructure.permission;

import android.app.Activity;

import com.quanerex.android.security_two_fa.totpinapp.qrwidget.domain.model.PermissionStatus;

public interface PermissionChecker {

    PermissionStatus checkPermission(Activity activity);
}
