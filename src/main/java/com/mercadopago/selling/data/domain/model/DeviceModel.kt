package com.mercadopago.selling.data.domain.model

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class DeviceModel(
    val poiModel: Any?,
    val pointOfSale: Any?,
    val pointOfInteraction: Any?,
    val networkData: Any?
)
