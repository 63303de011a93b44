package com.mercadopago.selling.data.plugin.unifiedpayment.datasource

import com.mercadopago.selling.data.SellingDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class UnifiedPaymentLocalDataSource(
    val sellingDataSource: SellingDataSource,
    val string: String
)
