/*
 * Applies a non-2xx HttpCheckResult to the view presenter, which is reached by casting the
 * callback to PdfPresenterRoot and its presenter to PdfPresenterImpl. Either cast throws
 * ClassCastException on another type. Nothing happens unless the view is attached.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.utils

import com.quanerex.android.pdf_viewer.pdfviewer.presenter.PdfPresenterImpl
import com.quanerex.android.pdf_viewer.pdfviewer.presenter.PdfPresenterRoot
import com.quanerex.android.pdf_viewer.pdfviewer.presenter.PdfViewerPresenter
import com.quanerex.android.pdf_viewer.pdfviewer.view.PdfViewerActivity

class CheckResultJob(
    private val callback: ContentTypeCallback,
    private val checkRequest: HttpCheckResult
) {
    suspend operator fun invoke() {
        val statusCode: Int = checkRequest.statusCode
        val root = callback as PdfPresenterRoot
        val presenter =
            root.presenter as PdfPresenterImpl
        val viewPresenter =
            presenter.viewPresenter
        if (viewPresenter.isViewAttached) {
            viewPresenter.statusCode = statusCode
            // When a document is already loaded and isSuccessStatus accepts the code, the document
            // is released and the loading view is shown instead of handling the status.
            if (viewPresenter.hasDocument && PdfViewerPresenter.isSuccessStatus(statusCode)
                && viewPresenter.hasDocumentLoaded()
            ) {
                viewPresenter.document?.release()
                if (viewPresenter.isViewAttached && viewPresenter.view() != null) {
                    (viewPresenter.view()!! as PdfViewerActivity).showLoading()
                }
            } else {
                // Otherwise handleStatus gets the code, and the stored code is kept only if
                // isSuccessStatus accepts it.
                viewPresenter.handleStatus(statusCode)
                if (!PdfViewerPresenter.isSuccessStatus(statusCode)) {
                    // Failed requests leave no pending status code
                    viewPresenter.statusCode = -1
                }
            }
        }
    }
}
