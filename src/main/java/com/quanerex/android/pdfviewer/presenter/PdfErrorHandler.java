/*
 * Maps a throwable from the PDF flow to an error report and error type, then hands both to the
 * presenter it reaches through PresenterAccess. The instanceof checks run in order, and any
 * throwable they don't match is wrapped whole in an exception report. Only IOException yields the
 * NETWORK type; every other case is CLIENT.
 */
package com.quanerex.android.pdfviewer.presenter;

import android.content.Context;
import android.os.Environment;

import com.quanerex.android.pdfviewer.utils.ErrorCallback2;
import com.quanerex.android.pdfviewer.utils.PDFErrors;
import com.quanerex.android.pdfviewer.utils.PdfViewerError;
import com.quanerex.android.restclient.utils.ErrorUtils;

import java.io.IOException;

public class PdfErrorHandler implements ErrorCallback2 {

    /**
     * handleError casts this to PresenterHolder to reach the presenter, so the object passed in
     * must be one.
     */
    public final PresenterAccess presenterAccess;

    public PdfErrorHandler(PdfViewerPresenter pdfViewerPresenter, PresenterAccess presenterAccess) {
        this.presenterAccess = presenterAccess;
    }

    @Override // com.quanerex.android.pdfviewer.utils.ErrorCallback2
    public final void handleError(Throwable throwable) {
        PdfViewerError exceptionError;
        ErrorUtils.ErrorType errorType;
        PdfViewerPresenter pdfViewerPresenter = ((PresenterHolder) this.presenterAccess).presenter;
        String url = pdfViewerPresenter.url;
        // An IllegalStateException is split by storage: unmounted external storage or an
        // unresolvable app Downloads directory gives a device-not-found report, otherwise DEFAULT.
        if (throwable instanceof IllegalStateException) {
            boolean equals = "mounted".equals(Environment.getExternalStorageState());
            boolean hasDownloadsDir = true;
            Context context = pdfViewerPresenter.context;
            // A null context counts as having no Downloads directory.
            if ((context != null ? context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) : null) == null) {
                hasDownloadsDir = false;
            }
            if (!equals || !hasDownloadsDir) {
                exceptionError = new PdfViewerError.PDFErrorReport(PDFErrors.ERROR_DEVICE_NOT_FOUND, url);
            } else {
                exceptionError = new PdfViewerError.PDFErrorReport(PDFErrors.DEFAULT, url);
            }
            errorType = ErrorUtils.ErrorType.CLIENT;
        } else if (throwable instanceof SecurityException) {
            exceptionError = new PdfViewerError.PDFErrorReport(PDFErrors.PERMISSION, url);
            errorType = ErrorUtils.ErrorType.CLIENT;
        } else if (throwable instanceof IllegalArgumentException) {
            exceptionError = new PdfViewerError.PDFErrorReport(PDFErrors.INVALID_URL, url);
            errorType = ErrorUtils.ErrorType.CLIENT;
        } else if (throwable instanceof IOException) {
            exceptionError = new PdfViewerError.PDFErrorReport(PDFErrors.NETWORK, url);
            errorType = ErrorUtils.ErrorType.NETWORK;
        } else {
            exceptionError = new PdfViewerError.ExceptionError.ExceptionErrorReport(url, throwable);
            errorType = ErrorUtils.ErrorType.CLIENT;
        }
        // Reports with Boolean.FALSE, whereas the download-progress checks pass TRUE.
        pdfViewerPresenter.reportError(errorType, exceptionError, Boolean.FALSE);
    }
}
