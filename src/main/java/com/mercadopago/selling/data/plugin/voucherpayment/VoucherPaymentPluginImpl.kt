package com.mercadopago.selling.data.plugin.voucherpayment

import com.mercadopago.selling.data.SellingDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class VoucherPaymentPluginImpl(
    val sellingDataSource: SellingDataSource
)
