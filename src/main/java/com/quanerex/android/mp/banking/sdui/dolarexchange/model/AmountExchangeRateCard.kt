/*
 * Describes an exchange-rate card with a title, a price-change pill and amount containers.
 */
package com.quanerex.android.mp.banking.sdui.dolarexchange.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The container list and event map default to empty, never null.
 */
@Model
data class AmountExchangeRateCard(
    val title: Title? = null,
    val priceChangeIndicatorPill: PriceChangeIndicatorPill? = null,
    val amountContainer: List<AmountContainer> = emptyList(),
    val eventData: Map<String, Any> = emptyMap(),
    val accessibilityText: String? = null,
)
