/*
 * Implements UnifiedPaymentV2Plugin with a class whose constructor directly supplies the
 * interface's data source and feature string.
 */
package com.mercadopago.selling.data.plugin.unifiedpaymentv2

import com.mercadopago.selling.data.DataRepositoryMarker

class UnifiedPaymentV2Plugin2(
    override val sellingDataSource: DataRepositoryMarker,
    override val feature: String
) : UnifiedPaymentV2Plugin
