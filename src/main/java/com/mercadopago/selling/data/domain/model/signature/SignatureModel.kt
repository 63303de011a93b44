/*
 * Holds raw signature data as numbers; SignatureMapper picks installmentAmount or amount and
 * compares totalPaidAmount with amount.
 */
package com.mercadopago.selling.data.domain.model.signature

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.domain.model.PoiModel

import java.math.BigDecimal

data class SignatureModel(
    val siteId: SiteId,
    val amount: BigDecimal,
    val installments: Int,
    val totalPaidAmount: BigDecimal?,
    val installmentAmount: BigDecimal?,
    val cardType: CardType?,
    val poiModel: PoiModel
)
