package com.mercadopago.selling.data.analytics

/**
 * The point of interaction as the analytics events carry it.
 */
typealias PoiModel = com.mercadopago.selling.data.domain.model.PoiModel
