package com.mercadopago.selling.qr.data.mapper.post.request

import com.mercadopago.selling.utils.formatters.currency.CurrencyDescriptor

/**
 * Holds a currency descriptor, which the repository reads to scale order amounts.
 */
internal class QrTaxMapper(
    val qrTaxRequestMapper: QrRequestBuilder,
    val currencyDescriptor: CurrencyDescriptor
)
