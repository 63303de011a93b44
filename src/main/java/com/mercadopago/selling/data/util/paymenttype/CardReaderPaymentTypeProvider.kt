/*
 * Reports the card reader as its selling feature and reads the payment type from the repository's
 * selling data, returning the value or any failure inside a Result.
 */
package com.mercadopago.selling.data.util.paymenttype

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType

internal class CardReaderPaymentTypeProvider(
    private val sellingDataSource: DataRepositoryMarker
) : PaymentTypeDataSource {

    override fun getSellingFeature(): SellingFeature =
        SellingFeature.CARD_READER

    override fun getFeatureData(): Result<PaymentType?> =
        runCatching {
            // The repository must be a DefaultDataRepository. A failed cast is caught by
            // runCatching and surfaces as a failed Result, as does any exception from the
            // requireField checks.
            val sellingData = requireField((sellingDataSource as DefaultDataRepository).sellingData, "sellingData")
            val paymentType = sellingData.paymentModel?.paymentType
            requireField(paymentType, "paymentType")
            paymentType
        }
}
