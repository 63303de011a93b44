/*
 * A PVNetworkException subtype that reports the fixed error value "18" and the screen
 * "PVDocumentationStartActivity" through its overridden getters. Every instance returns the same
 * pair.
 */
package com.quanerex.android.personvalidation.documentation.infrastructure.source.exceptions;

import com.quanerex.android.personvalidation.shared.domain.PVNetworkException;

public final class PVStepResponseWithTimeOutException extends PVNetworkException {
    public static final PVStepResponseWithTimeOutExceptionCompanion Companion =
            new PVStepResponseWithTimeOutExceptionCompanion(null);
    private final String errorValue = "18";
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
