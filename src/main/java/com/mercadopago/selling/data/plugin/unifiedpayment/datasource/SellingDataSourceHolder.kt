/*
 * Pairs a selling-data repository with the feature label used in exceptions raised while reading
 * it.
 */
package com.mercadopago.selling.data.plugin.unifiedpayment.datasource

import com.mercadopago.selling.data.DataRepositoryMarker

internal class SellingDataSourceHolder(
    val sellingDataSource: DataRepositoryMarker,
    val feature: String
)
