package com.mercadopago.selling.data.plugin.unifiedpaymentv2

import com.mercadopago.selling.data.SellingDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class UnifiedPaymentPluginV2(
    val sellingDataSource: SellingDataSource,
    val pluginEndpointRemoteKey: String
) : UnifiedPaymentPluginSource
