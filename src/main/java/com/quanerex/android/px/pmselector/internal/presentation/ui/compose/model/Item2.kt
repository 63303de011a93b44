/*
 * Describes one selectable entry. It holds a type that defaults to RADIO, a selection flag and
 * nullable payment method, payment type, issuer, card and pricing. Display info and action are
 * required.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model

import com.quanerex.android.px.pmselector.core.result.Issuer
import com.quanerex.android.px.pmselector.core.result.Pricing
import com.quanerex.android.px.pmselector.internal.model.Type

data class Item2(
    val type: Type = Type.RADIO,
    val selected: Boolean,
    val paymentMethodId: String?,
    val paymentTypeId: String?,
    val issuer: Issuer?,
    val card: Card2?,
    val displayInfo: DisplayInfo2,
    val pricing: Pricing?,
    val action: Action2,
) {
    /**
     * Replaces the generated toString only to print the name Item. The fields appear in
     * constructor order.
     */
    override fun toString(): String =
        "Item(type=$type, selected=$selected, paymentMethodId=$paymentMethodId, " +
            "paymentTypeId=$paymentTypeId, issuer=$issuer, card=$card, displayInfo=$displayInfo, " +
            "pricing=$pricing, action=$action)"
}
