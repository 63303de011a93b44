/*
 * Status that carries PDF bytes and a file name for display.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.pdfVoucherDeeplinkable.application

/**
 * Equality and hashing compare only the byte contents, so two instances with equal bytes but
 * different file names are equal.
 */
internal data class ShowPdfViewer(val pdfBytes: ByteArray, val fileName: String) :
    PdfVoucherDeeplinkableStatus {

    // Equality is based on the PDF content only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShowPdfViewer

        if (!pdfBytes.contentEquals(other.pdfBytes)) return false

        return true
    }

    override fun hashCode(): Int = pdfBytes.contentHashCode()
}
