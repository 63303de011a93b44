/*
 * Like ErrorJob, hands the throwable to onError on the callback, which the cast requires to be a
 * PdfPresenterRoot.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.utils

import com.quanerex.android.pdf_viewer.pdfviewer.presenter.PdfPresenterRoot

class ExceptionHandlerCallback(
    private val callback: ContentTypeCallback,
    private val ex: Throwable
) {
    suspend operator fun invoke() {
        val root = callback as PdfPresenterRoot
        root.onError(ex)
    }
}
