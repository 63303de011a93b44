package com.mercadopago.selling.data.plugin.unifiedpayment.datasource

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.unifiedpayment.provider.UnifiedPaymentProvider

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class UnifiedPaymentDataSourceComposite(
    val sellingDataSource: SellingDataSource,
    val unifiedPaymentLocalDataSource: UnifiedPaymentLocalDataSource,
    val unifiedPaymentProvider: UnifiedPaymentProvider,
    val string: String
)
