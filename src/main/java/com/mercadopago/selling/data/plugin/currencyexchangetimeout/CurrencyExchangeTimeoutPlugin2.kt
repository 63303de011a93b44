/*
 * Reads the currency-exchange expiration timestamp from the selling data as a Result, following
 * sellingData, paymentModel, missingPaymentData and dcc in turn. featureData is a getter, so the
 * chain is walked again on every read.
 */
package com.mercadopago.selling.data.plugin.currencyexchangetimeout

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature

class CurrencyExchangeTimeoutPlugin2(
    private val sellingDataSource: DataRepositoryMarker,
) : CurrencyExchangeTimeoutPlugin {

    override val sellingFeature = SellingFeature.CURRENCY_EXCHANGE_TIMEOUT

    override val featureData: Result<String?>?
        get() = runCatching {
            // Each required field is validated by name before it is used.
            val sellingDataModel = (sellingDataSource as DefaultDataRepository).getSource()
            requireField(sellingDataModel, "sellingData")
            // A null paymentModel also gives null here through the safe call, so it fails at the
            // missingPaymentData check and not on its own.
            val missingPaymentData = sellingDataModel!!.paymentModel?.missingPaymentData
            requireField(missingPaymentData, "missingPaymentData")
            val dcc = missingPaymentData!!.dcc
            requireField(dcc, "dcc")
            dcc!!.expirationTimestamp
        }
}
