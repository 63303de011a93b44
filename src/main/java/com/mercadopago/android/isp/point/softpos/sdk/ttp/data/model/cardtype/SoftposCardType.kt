/*
 * Pairs a card type with an optional image string and optional integer description, and compares
 * and hashes instances by all three values.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.data.model.cardtype

import com.mercadopago.payment.flow.fcu.core.vo.CardType

internal class SoftposCardType(
    val cardType: CardType,
    val image: String? = null,
    val description: Int? = null
) {
    override fun toString(): String =
        "SoftposCardType(cardType=$cardType, image=$image, description=$description)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SoftposCardType) return false

        if (cardType != other.cardType) return false
        if (image != other.image) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Each hash is folded in with multiplier 31, and a null image or description counts as 0, so
     * instances that equals treats as the same always hash the same.
     */
    override fun hashCode(): Int = (31 * cardType.hashCode() + (image?.hashCode() ?: 0)) * 31 +
        (description?.hashCode() ?: 0)
}
