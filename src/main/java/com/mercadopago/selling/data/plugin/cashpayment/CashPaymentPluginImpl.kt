package com.mercadopago.selling.data.plugin.cashpayment

import com.mercadopago.selling.data.SellingDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CashPaymentPluginImpl(
    val sellingDataSource: SellingDataSource
)
