/*
 * Fetches payment methods from a remote data source and turns a successful response into a
 * MissingPaymentData model, using three mappers for actions, allowed methods and DCC details.
 * Errors of type ApiExceptionWrapper are returned unchanged, so callers see the data source's
 * error as is.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.repository

import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.data.model.NetworkModel
import com.mercadopago.selling.network.data.model.Success2
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.MissingPaymentData
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.AllowedPaymentMethodsMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentActionsMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentMethodMapper
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.RemotePaymentMethodsDataSource
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.dto.SearchPaymentMethodsResponseDto
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.repository.PaymentMethodsDomainRepository

internal class PaymentMethodsRepositoryImpl(
    private val dataSource: RemotePaymentMethodsDataSource,
    private val actionsMapper: PaymentActionsMapper,
    private val allowedPaymentMethodsMapper: AllowedPaymentMethodsMapper,
    private val dccMapper: PaymentMethodMapper
) : PaymentMethodsDomainRepository {

    /**
     * The result stays a NetworkModel, so callers must check for Success2 before reading data as
     * MissingPaymentData.
     */
    suspend fun searchPaymentMethods(
        siteId: String,
        language: String,
        accessToken: String
    ): NetworkModel {

        return when (val result = dataSource.searchPaymentMethods(siteId, language, accessToken)) {
            is Success2 -> {
                // The successful payload must be a SearchPaymentMethodsResponseDto; any other type
                // makes this cast throw ClassCastException.
                val dto = result.data as SearchPaymentMethodsResponseDto
                // Only the payload is replaced; the response code from the data source is kept.
                Success2(
                    data = getMissingPaymentData(dto),
                    code = result.code
                )
            }

            is ApiExceptionWrapper -> result
        }
    }

    private fun getMissingPaymentData(dto: SearchPaymentMethodsResponseDto): MissingPaymentData {

        // Null actions are mapped as an empty list, while null allowed methods or DCC details
        // leave those fields null; exchangeRate and bin are always null.
        return MissingPaymentData(
            mode = actionsMapper.toPaymentActions(dto.actions ?: emptyList()),
            //TODO: MAPEAR LO SIGUIENTE
                exchangeRate = null,
                bin = null,
                allowedPaymentMethods = dto.allowedPaymentMethods?.let {
                    allowedPaymentMethodsMapper.toAllowedPaymentMethods(
                        it
                    )
                },
                dcc = dto.dccDetails?.let { dccMapper.toPaymentMethodModel(it) }
            )
        }
}
