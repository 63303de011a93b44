package com.mercadopago.selling.data.plugin.unifiedpayment

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.unifiedpayment.datasource.UnifiedPaymentDataSourceComposite
import com.mercadopago.selling.data.plugin.unifiedpayment.datasource.UnifiedPaymentRemoteDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class UnifiedPaymentPluginImpl(
    val sellingDataSource: SellingDataSource,
    val unifiedPaymentRemoteDataSource: UnifiedPaymentRemoteDataSource,
    val unifiedPaymentDataSourceComposite: UnifiedPaymentDataSourceComposite,
    val string: String
)
