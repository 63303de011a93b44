package com.mercadopago.selling.data.plugin.unifiedpaymentv2

import com.mercadopago.selling.data.DataRepositoryMarker

/**
 * The unified payment v2 plugin: the selling data it reads and the feature it serves.
 * Implemented by UnifiedPaymentV2Plugin2.
 */
interface UnifiedPaymentV2Plugin {
    val sellingDataSource: DataRepositoryMarker

    val feature: String
}
