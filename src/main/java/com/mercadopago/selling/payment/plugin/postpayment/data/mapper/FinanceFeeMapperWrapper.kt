/*
 * Holds a FinanceFeeMapper in a private property and defines no methods.
 */
package com.mercadopago.selling.payment.plugin.postpayment.data.mapper

class FinanceFeeMapperWrapper(
    private val financeFeeMapper: FinanceFeeMapper,
)
