/*
 * A PVNetworkException subtype that reports the fixed error value "19" and the screen
 * "PVDocumentationStartActivity" through its overridden getters. Every instance returns the same
 * pair.
 */
package com.quanerex.android.personvalidation.documentation.infrastructure.source.exceptions;

import com.quanerex.android.personvalidation.shared.domain.PVNetworkException;

public final class PVStepResponseWithConnectionException extends PVNetworkException {
    public static final PVStepResponseWithConnectionExceptionCompanion Companion =
            new PVStepResponseWithConnectionExceptionCompanion(null);
    private final String errorValue = "19";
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
