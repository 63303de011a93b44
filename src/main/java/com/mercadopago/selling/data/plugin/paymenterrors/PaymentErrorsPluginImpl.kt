package com.mercadopago.selling.data.plugin.paymenterrors

import com.mercadopago.selling.data.SellingDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class PaymentErrorsPluginImpl(
    val sellingDataSource: SellingDataSource
) : PaymentErrorsPlugin
