/*
 * Describes one balance entry with its title, money amount, thumbnail, colors, accessibility
 * texts, money-rate items and a url.
 */
package com.quanerex.android.mp.banking.sdui.multibalance.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Defaults differ: eventData and moneyRateItems start empty rather than null, contingencySkeleton
 * and showChevron start false, and the rest start null. An explicit null still overrides any
 * default.
 */
@Model
data class MultiBalanceItemAndes(
    val title: TextMultiBalanceAndes? = null,
    val moneyAmount: MoneyAmountMultiBalanceAndes? = null,
    val thumbnail: ThumbnailMultiBalanceAndes? = null,
    val eventData: Map<String, Any>? = emptyMap(),
    val backgroundColor: String? = null,
    val accessibilityText: String? = null,
    val hiddenAccessibilityText: String? = null,
    val contingencySkeleton: Boolean? = false,
    val moneyRateItems: List<MoneyRateItemsAndes>? = emptyList(),
    val showChevron: Boolean? = false,
    val url: String? = null,
    val animationId: String? = null
)
