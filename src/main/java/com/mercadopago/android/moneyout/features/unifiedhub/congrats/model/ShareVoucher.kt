/*
 * Button state holding PDF bytes, a file name and an optional error message; equality and hash
 * look only at the PDF bytes, compared by content, so name and message never change the result.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.congrats.model

internal data class ShareVoucher(
    val pdfBytes: ByteArray,
    val fileName: String,
    val errorMessage: String?
) : ButtonState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShareVoucher

        if (!pdfBytes.contentEquals(other.pdfBytes)) return false

        return true
    }

    override fun hashCode(): Int {
        return pdfBytes.contentHashCode()
    }
}
