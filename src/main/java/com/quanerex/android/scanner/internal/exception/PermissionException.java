/*
 * Signals a camera permission failure: REJECTED when the permission result denies the camera, and
 * REQUEST_FAILED when no request could be made. The chosen constant becomes part of the message
 * and is returned by getPermissionExceptionType; getExceptionType returns 11.
 */
package com.quanerex.android.scanner.internal.exception;

public final class PermissionException extends ScannerException {

    private static final long serialVersionUID = -6007468016649073234L;

    public static final String REJECTED = "permission was rejected";

    public static final String REQUEST_FAILED = "we can't ask permission";

    private final String permissionExceptionType;

    public PermissionException(final String state, final String permissionExceptionType) {
        super("permissions are failed - " + permissionExceptionType, state);
        this.permissionExceptionType = permissionExceptionType;
    }

    public String getPermissionExceptionType() {
        return permissionExceptionType;
    }

    @Override
    public int getExceptionType() {
        return 11;
    }
}
