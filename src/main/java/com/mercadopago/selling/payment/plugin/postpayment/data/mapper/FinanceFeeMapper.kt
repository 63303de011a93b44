/*
 * Holds a PostPaymentStatusMapper in a private property and defines no methods.
 */
package com.mercadopago.selling.payment.plugin.postpayment.data.mapper

class FinanceFeeMapper(
    private val financeFeeConfigMapper: PostPaymentStatusMapper,
)
