/*
 * ScannerException that keeps a permission failure kind string, appends it to the message, and
 * reports kind 11 from getExceptionType.
 */
package com.quanerex.android.scanner.base.internal.exception;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 *****************************************************************************
 * The PermissionException is thrown when a permission can't be requested or
 * was rejected
 *****************************************************************************
 */
@Keep
public final class PermissionException extends ScannerException {

    private static final long serialVersionUID = -6007468016649073234L;

    /**
     * These are the two kind values used for permissionExceptionType, but the constructor accepts
     * any string.
     */
    public static final String REQUEST_FAILED = "we can't ask permission";
    public static final String REJECTED = "permission was rejected";

    @NonNull
    private final String permissionExceptionType;

    public PermissionException(@NonNull final String currentState, @NonNull final String permissionExceptionType) {
        // For example, REJECTED gives the message "permissions are failed - permission was
        // rejected" and keeps REJECTED for getPermissionExceptionType.
        super("permissions are failed - " + permissionExceptionType, currentState);

        this.permissionExceptionType = permissionExceptionType;
    }

    @NonNull
    public String getPermissionExceptionType() {
        return permissionExceptionType;
    }

    @Override
    public int getExceptionType() {
        return 11;
    }
}
