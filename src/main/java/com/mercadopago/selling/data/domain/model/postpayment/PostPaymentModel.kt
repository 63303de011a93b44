/*
 * Groups payment fields around one required TransactionDataModel; besides it, only operationType
 * and doNotCheckDuplicates are non-null.
 */
package com.mercadopago.selling.data.domain.model.postpayment

data class PostPaymentModel (
    val doNotCheckDuplicates: Boolean,
    val integration: String?,
    val marketplace: String?,
    val operationType: String,
    val posId: Long?,
    val processor: String?,
    val reason: String?,
    val storeId: Long?,
    val transactionData: TransactionDataModel
)
