package com.mercadopago.selling.data.domain.model.paymentErrors.mapper

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.domain.model.paymentErrors.CardTypeInput
import com.mercadopago.selling.data.domain.model.paymentErrors.VoucherType

class VoucherTypeMapper {
    /**
     * Only MLB with a non-empty ISO response code, or MLC, plus a non-empty paymentMethodId, reach
     * the brand lookup. Everything else gives VoucherType.NONE.
     */
    fun toVoucherType(cardTypeInput: CardTypeInput): VoucherType {
        return when (cardTypeInput.siteId) {
            SiteId.MLB -> listOf(!cardTypeInput.isoResponseCode.isNullOrEmpty())
            SiteId.MLC -> listOf(true)
            else -> null
        }?.takeIf { it.all { it } }?.let { cardTypeInput.paymentMethodId ?.takeIf { it.isNotEmpty() }?.let { voucherTypeOf(it) } } ?: VoucherType.NONE

    }

    /**
     * The voucher brand whose name is the payment method id, ignoring case; NONE for any other id.
     */
    private fun voucherTypeOf(paymentMethodId: String): VoucherType =
        VoucherType.entries.firstOrNull { it.name.equals(paymentMethodId, ignoreCase = true) } ?: VoucherType.NONE
}
