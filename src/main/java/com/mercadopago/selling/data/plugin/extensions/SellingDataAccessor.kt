/*
 * Offers plugin extensions read-only views of the shared selling data. Each call casts the
 * repository again and reads its current source, so results follow later writes such as a stored
 * cancel reason. Unlike the providers, these methods do not use runCatching, so a failed cast
 * throws to the caller.
 */
package com.mercadopago.selling.data.plugin.extensions

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.IntegrationFieldsModel
import com.mercadopago.selling.data.domain.model.extensions.CardInfo
import com.mercadopago.selling.data.domain.model.extensions.PaymentInfo
import com.mercadopago.selling.data.domain.model.extensions.PaymentResponseData
import com.mercadopago.selling.data.domain.model.extensions.TransactionInfo

internal class SellingDataAccessor(
    private val sellingDataSource: DataRepositoryMarker
) : PluginExtension {

    fun getPaymentSource(): IntegrationFieldsModel? {
        val sellingData = (sellingDataSource as DefaultDataRepository).source
        // Returns null when the source, the payment model or its integration fields are missing.
        return sellingData?.paymentModel?.integrationFieldsModel
    }

    fun getPaymentDescription(): String {
        val sellingData = (sellingDataSource as DefaultDataRepository).source
        // Falls back to the payment response's method id when the payment model gives none. If
        // that is also missing, toString on null yields the text "null".
        return sellingData?.paymentModel?.paymentMethodId?.toString()
            ?: sellingData?.paymentResponseModel?.paymentMethodId.toString()
    }

    fun getCustomerDetails(): PaymentResponseData? {
        val sellingData = (sellingDataSource as DefaultDataRepository).source
        // Returns null when there is no payment response, before any object is built.
        val paymentResponse = sellingData?.paymentResponseModel ?: return null

        return PaymentResponseData(
            paymentInfo = PaymentInfo(
                paymentId = paymentResponse.paymentId?.toString(),
                status = paymentResponse.status,
                creationDate = paymentResponse.creationDate,
            ),
            cardInfo = CardInfo(
                lastFourDigits = paymentResponse.lastFourDigits,
                bin = paymentResponse.bin,
                paymentMethodId = paymentResponse.paymentMethodId
            ),
            transactionInfo = TransactionInfo(
                authorizationCode = paymentResponse.authorizationCode,
                isoResponseCode = paymentResponse.isoResponseCode
            )
        )
    }

    fun getPaymentTypeName(): String {
        val sellingData = (sellingDataSource as DefaultDataRepository).source
        // Prefers the card type and falls back to the payment type, both in lowercase. When both
        // are missing, the result is the text "null".
        return sellingData?.cardModel?.type?.toString()?.lowercase() ?: sellingData?.paymentModel?.paymentType.toString().lowercase()
    }
}
