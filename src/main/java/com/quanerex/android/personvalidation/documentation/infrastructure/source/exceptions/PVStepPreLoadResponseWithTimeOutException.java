/*
 * A PVNetworkException subtype whose getErrorValue always returns "60" and whose getScreen always
 * returns "PVDocumentationStartActivity". Both are final constant fields, so every instance
 * reports the same pair.
 */
package com.quanerex.android.personvalidation.documentation.infrastructure.source.exceptions;

import com.quanerex.android.personvalidation.shared.domain.PVNetworkException;

public final class PVStepPreLoadResponseWithTimeOutException extends PVNetworkException {
    public static final PVStepPreLoadResponseWithTimeOutExceptionCompanion Companion =
            new PVStepPreLoadResponseWithTimeOutExceptionCompanion(null);
    private final String errorValue = "60";
    private final String screen = "PVDocumentationStartActivity";

    @Override
    public String getErrorValue() {
        return this.errorValue;
    }

    @Override
    public String getScreen() {
        return this.screen;
    }
}
