/*
 * A PVNetworkException subtype whose getErrorValue always returns "65" and whose getScreen always
 * returns "PVCameraActivity". Both are final fields set to constants, so every instance reports
 * the same pair.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.source.upload.exceptions;

import com.quanerex.android.personvalidation.shared.domain.PVNetworkException;

public final class PVUploadImageResponseWithConnectionException extends PVNetworkException {
    public static final PVUploadImageResponseWithConnectionExceptionCompanion Companion =
            new PVUploadImageResponseWithConnectionExceptionCompanion(null);
    private final String errorValue = "65";
    private final String screen = "PVCameraActivity";

    @Override
    public String getErrorValue() {
        return this.errorValue;
    }

    @Override
    public String getScreen() {
        return this.screen;
    }
}
