package com.mercadopago.selling.data.plugin.unifiedpaymentv2.patch

import com.mercadopago.selling.data.SellingDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class UnifiedPaymentV2PatchPluginImpl(
    val sellingDataSource: SellingDataSource
) : UnifiedPaymentPatchGateway
