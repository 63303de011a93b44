/*
 * Maps the post-payment transaction data stored in one feature's repository into
 * UnifiedPaymentFields. The repository must be a DefaultDataRepository and must hold sellingData,
 * a postPaymentModel and transactionData. Otherwise a SellingDataException carrying the feature
 * name and a field label is thrown.
 */
package com.mercadopago.selling.data.plugin.unifiedpayment.datasource

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.exception.SellingDataException
import com.mercadopago.selling.utils.extensions.orFalse

internal class TransactionDataSource(
    private val sellingDataSource: DataRepositoryMarker,
    private val feature: String
) {

    /**
     * Only pinValidation and cdcvmValidation get fallbacks: a null pinValidation becomes an empty
     * string, and cdcvmValidation goes through orFalse. The EMV tag fields are passed on without
     * defaults.
     */
    fun createTransactionFields(): com.mercadopago.selling.data.domain.model.unifiedpayment.field.UnifiedPaymentFields {
        val sellingData = (sellingDataSource as DefaultDataRepository).sellingData
            ?: throw SellingDataException(feature, "sellingData")
        // A null paymentModel and a null postPaymentModel raise the same exception, so the label
        // does not tell these two cases apart.
        val postPaymentModel = sellingData.paymentModel?.postPaymentModel
            ?: throw SellingDataException(feature, "postPostPaymentModel")
        val transactionData = postPaymentModel.transactionData ?: throw SellingDataException(feature, "transactionData")
        return com.mercadopago.selling.data.domain.model.unifiedpayment.field.UnifiedPaymentFields(
            isFallback = transactionData.isFallback,
            pinValidation = transactionData.pinValidation ?: "",
            cdcvmValidation = transactionData.cdcvmValidation.orFalse(),
            tag50 = transactionData.tag50,
            tag8e = transactionData.tag8e,
            tag95 = transactionData.tag95,
            tag9b = transactionData.tag9b,
            tag9f02 = transactionData.tag9f02,
            tag9f06 = transactionData.tag9f06,
            tag9f12 = transactionData.tag9f12,
            tag9f33 = transactionData.tag9f33,
            tag9f34 = transactionData.tag9f34
        )
    }
}
