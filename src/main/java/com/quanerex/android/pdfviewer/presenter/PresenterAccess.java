/*
 * Marker interface with no members; PresenterHolder implements it for PdfErrorHandler.
 */
package com.quanerex.android.pdfviewer.presenter;

public interface PresenterAccess {
}
