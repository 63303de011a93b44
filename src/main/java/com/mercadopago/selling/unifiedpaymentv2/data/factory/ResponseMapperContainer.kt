/*
 * Groups four response mapper instances, each exposed as a public property, with one Gson instance
 * so they can be handed around as a single object.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.factory

import com.google.gson.Gson
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.AllowedPaymentMethodsMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentActionsMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentMethodMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.SecurityMapper

class ResponseMapperContainer(
    val actionsMapper: PaymentActionsMapper,
    val allowedPaymentMethodsMapper: AllowedPaymentMethodsMapper,
    val securityCodeMapper: SecurityMapper,
    val dccMapper: PaymentMethodMapper
) {
    /**
     * Each container builds its own Gson with default settings when it is constructed.
     */
    val gson: Gson = Gson()

    companion object
}
