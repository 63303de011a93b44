/*
 * Holds one presenter reference; PdfErrorHandler casts its PresenterAccess to this class to reach
 * the presenter.
 */
package com.quanerex.android.pdfviewer.presenter;

public class PresenterHolder implements PresenterAccess {

    public final PdfViewerPresenter presenter;

    public PresenterHolder(PdfViewerPresenter pdfViewerPresenter) {
        this.presenter = pdfViewerPresenter;
    }
}
