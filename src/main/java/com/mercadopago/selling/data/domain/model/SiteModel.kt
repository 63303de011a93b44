/*
 * Describes a site by its id, with optional seller data, location and currency that default to
 * null.
 */
package com.mercadopago.selling.data.domain.model

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.domain.model.postpayment.LocationModel

data class SiteModel(

    val siteId: SiteId,

    val sellerData: SellerData? = null,

    val location: LocationModel? = null,

    val currencyId: String? = null
) {

    /**
     * Returns a new copy where only the currency changes; this instance is left as it is.
     */
    fun withCurrencyId(currencyId: String?): SiteModel = copy(currencyId = currencyId)
}
