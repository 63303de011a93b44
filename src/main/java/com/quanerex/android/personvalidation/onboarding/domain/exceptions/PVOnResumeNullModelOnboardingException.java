/*
 * Reports a null singleton model during onboarding as a PVOnboardingException with a fixed message
 * and error code "21", which every instance returns from getErrorValue.
 */
package com.quanerex.android.personvalidation.onboarding.domain.exceptions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PVOnResumeNullModelOnboardingException extends PVOnboardingException {

    public static final Companion Companion = new Companion(null);
    private final String errorValue = "21";

    public PVOnResumeNullModelOnboardingException() {
        super("The singleton model is null");
    }

    @Override
    public String getErrorValue() {
        // The code is a final field set to the same literal for every instance, so callers can
        // match on it.
        return errorValue;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
