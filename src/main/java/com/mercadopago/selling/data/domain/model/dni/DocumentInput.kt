/*
 * Immutable value carrying platform, session id, POI model and seller document; only
 * sellerDocument may be null.
 */
package com.mercadopago.selling.data.domain.model.dni

import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform
import com.mercadopago.selling.data.domain.model.PoiModel

data class DocumentInput(
    val platform: SellingFrameworkPlatform,
    val sellerDocument: String?,
    val sessionId: String,
    val poiModel: PoiModel,
)
