/*
 * Trackable exception for a missing enrollment ID; the no-arg constructor always sets the same
 * fixed message and no cause.
 */
package com.quanerex.android.security_two_fa.totpinapp.exception.domain;

import com.quanerex.android.commons.crashtracking.TrackableException;

public final class ParamRequiredEnrollmentIdException extends TrackableException {
    public static final EnrollmentIdExceptionCompanion Companion = new EnrollmentIdExceptionCompanion(null);

    public ParamRequiredEnrollmentIdException() {
        super("Enrollment ID is required");
    }
}
