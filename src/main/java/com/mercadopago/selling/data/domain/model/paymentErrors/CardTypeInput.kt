/*
 * Groups a payment method id, ISO response code and site; only siteId is required.
 */
package com.mercadopago.selling.data.domain.model.paymentErrors

import com.quanerex.android.commons.core.model.SiteId

data class CardTypeInput(
    val paymentMethodId: String?,
    val isoResponseCode: String?,
    val siteId: SiteId
)
