package com.mercadopago.selling.data.plugin.unifiedpaymentv2

import com.mercadopago.selling.data.SellingDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class UnifiedPaymentV2PluginImpl(
    val sellingDataSource: SellingDataSource,
    val string: String
)
