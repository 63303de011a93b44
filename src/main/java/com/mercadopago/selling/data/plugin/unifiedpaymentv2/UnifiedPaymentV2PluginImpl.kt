package com.mercadopago.selling.data.plugin.unifiedpaymentv2

import com.mercadopago.selling.data.SellingDataSource

/**
 * The unified payment v2 plugin as the selling modules' factories build it: UnifiedPaymentV2Plugin2
 * over the selling data source, serving the feature named by [string].
 */
class UnifiedPaymentV2PluginImpl(
    sellingDataSource: SellingDataSource,
    val string: String
) : UnifiedPaymentV2Plugin by UnifiedPaymentV2Plugin2(sellingDataSource, string)
