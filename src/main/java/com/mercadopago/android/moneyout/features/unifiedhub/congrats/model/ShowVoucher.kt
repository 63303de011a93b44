/*
 * Button state holding PDF bytes, a share ticket and a file name; equality and hash use only the
 * PDF bytes by content, so two states with the same bytes but different tickets or names are
 * equal.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.congrats.model

internal data class ShowVoucher(
    val pdfBytes: ByteArray,
    val ticket: AndesCongratsScreenFeedback.ShareTicket,
    val fileName: String
) : ButtonState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShowVoucher

        if (!pdfBytes.contentEquals(other.pdfBytes)) return false

        return true
    }

    override fun hashCode(): Int {
        return pdfBytes.contentHashCode()
    }
}
