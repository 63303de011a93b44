package com.mercadopago.selling.data.plugin.cvv

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CvvValidator(
    val sellingDataSource: SellingDataSource,
    val configurationDataSource: ConfigurationDataSource
)
