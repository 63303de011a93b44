/*
 * Holds the data for one simple info-action item: a title with optional colours, link, event data,
 * chevron, border, money amounts, progress bar, padding, accessibility text and a confetti flag.
 */
package com.quanerex.android.mp.banking.sdui.infoactionsimple.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every property except title has a default, so only title is required; the others fall back to
 * null, an empty event map, or no confetti.
 */
@Model
internal data class InfoActionSimpleItem(
    val title: TextConfig,
    val backgroundColor: String? = null,
    val url: String? = null,
    val eventData: Map<String, Any> = emptyMap(),
    val chevron: ChevronConfig? = null,
    val border: BorderConfig? = null,
    val moneyAmountPlaceholder: TextConfig? = null,
    val moneyAmountProgress: MoneyAmountConfig? = null,
    val moneyAmountCap: MoneyAmountConfig? = null,
    val progressBar: ProgressConfig? = null,
    val contentPadding: PaddingConfig? = null,
    val accessibilityText: String? = null,
    val showConfetti: Boolean = false,
)
