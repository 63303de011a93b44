package com.quanerex.android.personvalidation.documentation.infrastructure.source.exceptions;

/**
 * Companion object of the exception; it holds no members.
 */
public final class PVStepResponseWithConnectionExceptionCompanion {
    public PVStepResponseWithConnectionExceptionCompanion(Object defaultConstructorMarker) {
    }
}
