package com.mercadopago.selling.data.configuration.data.repository

import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationRepositoryContract

import com.mercadopago.selling.data.SellingDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ConfigurationRepositoryContractImpl(
    val sellingDataSource: SellingDataSource
) : ConfigurationRepositoryContract
