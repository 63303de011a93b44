/*
 * Forwards a throwable to onError on the callback, which must be a PdfPresenterRoot or the cast
 * throws.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.utils

import com.quanerex.android.pdf_viewer.pdfviewer.presenter.PdfPresenterRoot

class ErrorJob(
    private val callback: ContentTypeCallback,
    private val ex: Throwable
) {

    suspend operator fun invoke() {
        (callback as PdfPresenterRoot).onError(ex)
    }
}
