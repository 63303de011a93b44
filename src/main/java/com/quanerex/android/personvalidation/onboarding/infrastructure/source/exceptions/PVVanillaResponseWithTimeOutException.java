/*
 * Timeout counterpart of the connection exception, with the same onboarding screen but a distinct
 * error code, so getErrorValue tells the two network failures apart.
 */
package com.quanerex.android.personvalidation.onboarding.infrastructure.source.exceptions;

import com.quanerex.android.personvalidation.shared.domain.PVNetworkException;

public final class PVVanillaResponseWithTimeOutException extends PVNetworkException {

    public static final PVVanillaResponseTimeOutCompanion Companion = new PVVanillaResponseTimeOutCompanion(null);
    private final String errorValue = "62";
    /**
     * This matches the connection exception's screen value.
     */
    private final String screen = "PVOnboardingActivity";

    @Override
    public String getErrorValue() {
        return errorValue;
    }

    @Override
    public String getScreen() {
        return screen;
    }
}
