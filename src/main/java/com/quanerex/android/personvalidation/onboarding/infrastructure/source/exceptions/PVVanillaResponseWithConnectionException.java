/*
 * Network exception for a connection failure in onboarding; it carries a fixed error code and
 * screen name that callers read through the overridden PVNetworkException getters.
 */
package com.quanerex.android.personvalidation.onboarding.infrastructure.source.exceptions;

import com.quanerex.android.personvalidation.shared.domain.PVNetworkException;

public final class PVVanillaResponseWithConnectionException extends PVNetworkException {

    public static final PVVanillaResponseConnectionCompanion Companion = new PVVanillaResponseConnectionCompanion(null);
    /**
     * Fixed per instance; the timeout exception uses a different code.
     */
    private final String errorValue = "63";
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
