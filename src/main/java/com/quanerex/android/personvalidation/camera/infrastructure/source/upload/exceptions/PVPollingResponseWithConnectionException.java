/*
 * A PVNetworkException subtype that reports the fixed error value "67" and the screen
 * "PVCameraActivity" through its overridden getters. Both are final constant fields, so every
 * instance returns the same pair.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.source.upload.exceptions;

import com.quanerex.android.personvalidation.shared.domain.PVNetworkException;

public final class PVPollingResponseWithConnectionException extends PVNetworkException {
    public static final PVPollingResponseWithConnectionExceptionCompanion Companion =
            new PVPollingResponseWithConnectionExceptionCompanion(null);
    private final String errorValue = "67";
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
