/*
 * Value combining a reader's type and name with a site identifier, and equality compares all three
 * fields.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.model

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType

data class SelectableReader(
    val poiType: PoiType,
    val name: String,
    val siteId: SiteId
)
