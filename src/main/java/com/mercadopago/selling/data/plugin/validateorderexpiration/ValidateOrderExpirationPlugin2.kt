/*
 * Supplies the order-expiration selling feature with its input by reading an expiration time from
 * the wrapped repository's payment integration fields.
 */
package com.mercadopago.selling.data.plugin.validateorderexpiration

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.validateorderexpiration.OrderExpirationInput

internal class ValidateOrderExpirationPlugin2(
    private val sellingDataSource: DataRepositoryMarker
) : ValidateOrderExpirationPlugin, DefaultValidateOrderExpirationPluginRepository {

    override val dataRepository: DataRepositoryMarker
        get() = sellingDataSource


    override val sellingFeature = SellingFeature.VALIDATE_ORDER_EXPIRATION

    override fun getFeatureData(): Result<OrderExpirationInput> =
        runCatching {
            // A repository that is not a DefaultDataRepository throws here, and runCatching
            // returns that as a failure Result.
            val sellingData = (sellingDataSource as DefaultDataRepository).source
            // A null anywhere in this chain gives a null expirationTime, which still yields a
            // successful Result.
            val expirationTime = sellingData?.paymentModel?.integrationFieldsModel?.expirationTime
            
            OrderExpirationInput(expirationTime)
        }
}
