package com.quanerex.android.personvalidation.camera.infrastructure.source.upload.exceptions;

/**
 * Companion object of the exception; it holds no members.
 */
public final class PVDigitalDocumentResponseWithConnectionExceptionCompanion {
    public PVDigitalDocumentResponseWithConnectionExceptionCompanion(Object defaultConstructorMarker) {
    }
}
