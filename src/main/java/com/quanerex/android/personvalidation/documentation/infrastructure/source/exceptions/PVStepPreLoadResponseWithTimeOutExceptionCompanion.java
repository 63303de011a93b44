package com.quanerex.android.personvalidation.documentation.infrastructure.source.exceptions;

/**
 * Companion object of the exception; it holds no members.
 */
public final class PVStepPreLoadResponseWithTimeOutExceptionCompanion {
    public PVStepPreLoadResponseWithTimeOutExceptionCompanion(Object defaultConstructorMarker) {
    }
}
