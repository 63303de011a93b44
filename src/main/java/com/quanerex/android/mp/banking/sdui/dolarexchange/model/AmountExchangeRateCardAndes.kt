/*
 * Describes an exchange-rate card: a title, a price-change pill, a list of amount containers,
 * event data and accessibility text.
 */
package com.quanerex.android.mp.banking.sdui.dolarexchange.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.banking.sdui.common.data.TextConfigAndes

/**
 * The list and map default to empty rather than null, so both can be read without null checks.
 */
@Model
data class AmountExchangeRateCardAndes(
    val title: TextConfigAndes? = null,
    val priceChangeIndicatorPill: PriceChangeIndicatorPillAndes? = null,
    val amountContainer: List<AmountContainerAndes> = emptyList(),
    val eventData: Map<String, Any> = emptyMap(),
    val accessibilityText: String? = null
)
