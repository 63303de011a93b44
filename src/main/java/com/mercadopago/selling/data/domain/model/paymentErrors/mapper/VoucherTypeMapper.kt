package com.mercadopago.selling.data.domain.model.paymentErrors.mapper

import com.google.android.gms.internal.mlkit_vision_face.f5
import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.domain.model.paymentErrors.CardTypeInput
import com.mercadopago.selling.data.domain.model.paymentErrors.VoucherType

class VoucherTypeMapper {
    /**
     * Only MLB with a non-empty ISO response code, or MLC, plus a non-empty paymentMethodId, reach
     * f5.a. Everything else gives VoucherType.NONE.
     */
    fun toVoucherType(cardTypeInput: CardTypeInput): VoucherType {
        return when (cardTypeInput.siteId) {
            SiteId.MLB -> listOf(!cardTypeInput.isoResponseCode.isNullOrEmpty())
            SiteId.MLC -> listOf(true)
            else -> null
        }?.takeIf { it.all { it } }?.let { cardTypeInput.paymentMethodId ?.takeIf { it.isNotEmpty() }?.let { f5.a(it) } } ?: VoucherType.NONE

    }
}
