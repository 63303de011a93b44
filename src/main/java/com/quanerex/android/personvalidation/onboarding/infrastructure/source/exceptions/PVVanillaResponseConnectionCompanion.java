package com.quanerex.android.personvalidation.onboarding.infrastructure.source.exceptions;

/**
 * Companion object of the exception; it holds no members.
 */
public final class PVVanillaResponseConnectionCompanion {
    public PVVanillaResponseConnectionCompanion(Object defaultConstructorMarker) {
    }
}
