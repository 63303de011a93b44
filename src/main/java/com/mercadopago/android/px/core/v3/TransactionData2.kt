/*
 * Holds the inputs of one pay transaction: payment data, security info, three optional ids and an
 * idempotency key. Equality, hashing and text are written by hand over all six fields, so a new
 * field must be added to each of the three methods.
 */
package com.mercadopago.android.px.core.v3

import com.mercadopago.android.px.core.SecurityInfo
import com.mercadopago.android.px.model.PaymentData

class TransactionData2(
    val paymentDataList: List<PaymentData>,
    val securityInfo: SecurityInfo,
    val validationProgramId: String?,
    val setupIntentId: String?,
    val transactionIntentId: String?,
    val idempotencyKey: String
) {
    /**
     * Two instances are equal only when all six fields are equal, and a null optional id matches
     * only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionData2) return false

        if (paymentDataList != other.paymentDataList) return false
        if (securityInfo != other.securityInfo) return false
        if (validationProgramId != other.validationProgramId) return false
        if (setupIntentId != other.setupIntentId) return false
        if (transactionIntentId != other.transactionIntentId) return false
        if (idempotencyKey != other.idempotencyKey) return false

        return true
    }

    /**
     * Folds each field in declaration order with multiplier 31, and a null id adds 0. Two
     * instances that differ only in setupIntentId, null in one and set in the other, then usually
     * hash apart, while equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = paymentDataList.hashCode()
        result = 31 * result + securityInfo.hashCode()
        result = 31 * result + (validationProgramId?.hashCode() ?: 0)
        result = 31 * result + (setupIntentId?.hashCode() ?: 0)
        result = 31 * result + (transactionIntentId?.hashCode() ?: 0)
        result = 31 * result + idempotencyKey.hashCode()
        return result
    }

    /**
     * The text lists every field, the idempotency key included.
     */
    override fun toString(): String {
        return "TransactionData(paymentDataList=$paymentDataList," +
            " securityInfo=$securityInfo," +
            " validationProgramId=$validationProgramId," +
            " setupIntentId=$setupIntentId," +
            " transactionIntentId=$transactionIntentId," +
            " idempotencyKey=$idempotencyKey)"
    }
}
