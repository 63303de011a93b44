/*
 * Pairs a poi string with its type; both must be non-null.
 */
package com.mercadopago.selling.data.domain.model

data class PoiModel(val poi: String, val poiType: String)
