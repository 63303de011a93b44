package com.mercadopago.selling.data.domain.model.sellingconfiguration

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class SellingConfigurationResult(
    val value1: Any?
)
