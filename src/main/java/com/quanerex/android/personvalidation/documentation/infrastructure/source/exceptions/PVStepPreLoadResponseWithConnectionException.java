/*
 * A PVNetworkException subtype whose getErrorValue always returns "61" and whose getScreen always
 * returns "PVDocumentationStartActivity". Both are final constant fields, so every instance
 * reports the same pair.
 */
package com.quanerex.android.personvalidation.documentation.infrastructure.source.exceptions;

import com.quanerex.android.personvalidation.shared.domain.PVNetworkException;

public final class PVStepPreLoadResponseWithConnectionException extends PVNetworkException {
    public static final PVStepPreLoadResponseWithConnectionExceptionCompanion Companion =
            new PVStepPreLoadResponseWithConnectionExceptionCompanion(null);
    private final String errorValue = "61";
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
