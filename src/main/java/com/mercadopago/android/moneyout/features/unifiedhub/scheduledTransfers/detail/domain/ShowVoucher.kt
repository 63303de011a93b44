/*
 * Carries a voucher PDF as raw bytes; equality and hashing use array contents, because data class
 * defaults would compare array references.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain

data class ShowVoucher(val pdfBytes: ByteArray) : TransferDetailEvent {
   override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ShowVoucher
        return pdfBytes.contentEquals(other.pdfBytes)
    }

    override fun hashCode(): Int {
        return pdfBytes.contentHashCode()
    }
}
