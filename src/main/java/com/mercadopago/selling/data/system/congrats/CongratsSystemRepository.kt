package com.mercadopago.selling.data.system.congrats

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource
import com.mercadopago.selling.data.domain.model.congrats.mapper.CongratsDomainMapper

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CongratsSystemRepository(
    val sellingDataSource: SellingDataSource,
    val congratsDomainMapper: CongratsDomainMapper,
    val configurationDataSource: ConfigurationDataSource
)
