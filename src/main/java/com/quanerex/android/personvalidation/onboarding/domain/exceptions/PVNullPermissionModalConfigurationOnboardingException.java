/*
 * Signals an onboarding failure for a null permission modal content view, with a fixed message and
 * error code "22" returned by getErrorValue.
 */
package com.quanerex.android.personvalidation.onboarding.domain.exceptions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PVNullPermissionModalConfigurationOnboardingException extends PVOnboardingException {

    public static final Companion Companion = new Companion(null);
    private final String errorValue = "22";

    public PVNullPermissionModalConfigurationOnboardingException() {
        super("Permission modal content view is null");
    }

    @Override
    public String getErrorValue() {
        return errorValue;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Ignores the marker and delegates to the private constructor, letting the static field
         * build the single Companion.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
