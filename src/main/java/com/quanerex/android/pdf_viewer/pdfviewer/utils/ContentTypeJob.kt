/*
 * Turns a content type and a PDF flag into the presenter's next screen. On an attached view it
 * clears the stored status code, then shows either the PDF or an unsupported-format client error
 * naming the URL and the content type.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.utils

import com.quanerex.android.pdf_viewer.pdfviewer.presenter.PdfPresenterImpl
import com.quanerex.android.pdf_viewer.pdfviewer.presenter.PdfPresenterRoot
import com.quanerex.android.restclient.utils.ErrorUtils

class ContentTypeJob(
    private val callback: ContentTypeCallback,
    private val contentType: String,
    private val isPdf: Boolean
) {
    suspend operator fun invoke() {
        val type = UrlType(contentType, isPdf)
        // Both casts throw ClassCastException unless the callback is a PdfPresenterRoot whose
        // presenter is a PdfPresenterImpl.
        val root = callback as PdfPresenterRoot
        val presenter =
            root.presenter as PdfPresenterImpl
        val viewPresenter =
            presenter.viewPresenter
        if (viewPresenter.isViewAttached) {
            // The status code has been handled, so it is cleared
            viewPresenter.statusCode = -1
            when {
                type.isPdf -> viewPresenter.showPdf()
                else -> {
                    viewPresenter.showError(
                        ErrorUtils.ErrorType.CLIENT,
                        ErrorReason.Format.Unsupported(viewPresenter.currentUrl(), type.contentType),
                        false
                    )
                }
            }
        }
    }
}
