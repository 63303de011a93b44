/*
 * Searches payment methods remotely by amount, card bin and financing mode, running the API
 * request through the shared network data source so callers get a NetworkModel.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data

import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.network.data.model.NetworkModel
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.dto.SearchPaymentMethodsResponseDto
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.service.PaymentMethodsApi

internal class RemotePaymentMethodsDataSource (
    private val service: PaymentMethodsApi,
    private val networkDataSource: NetworkDataSource,
){

    /**
     * All three arguments are strings passed positionally, so swapping any two compiles but sends
     * wrong values.
     */
    suspend fun searchPaymentMethods(
        transactionAmount: String,
        cardBin: String,
        financingMode: String
    ): NetworkModel {
        // The request runs inside this lambda, so NetworkDataSource decides when it is invoked.
        return networkDataSource.call {
            service.searchPaymentMethods(
                transactionAmount,
                cardBin,
                financingMode
            )
        }
    }
}
