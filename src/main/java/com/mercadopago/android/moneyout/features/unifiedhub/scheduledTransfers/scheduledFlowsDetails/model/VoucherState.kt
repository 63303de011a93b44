/*
 * Holds PDF bytes as an ErrorResult2, and equality and hashing go by the array contents, since
 * arrays otherwise compare by reference.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model

class VoucherState(val pdfBytes: ByteArray) : ErrorResult2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as VoucherState
        return pdfBytes.contentEquals(other.pdfBytes)
    }

    /**
     * Matches equals, so states with equal byte contents hash alike.
     */
    override fun hashCode() = pdfBytes.contentHashCode()

    override fun toString() = "ShowVoucher(pdfBytes=${pdfBytes.contentToString()})"
}
