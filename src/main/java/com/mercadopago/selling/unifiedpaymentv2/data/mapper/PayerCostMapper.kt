/*
 * Keeps a ReceiptMapper dependency as a private constructor property.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.mapper

class PayerCostMapper(
    private val installmentSchemeMapper: ReceiptMapper
)
