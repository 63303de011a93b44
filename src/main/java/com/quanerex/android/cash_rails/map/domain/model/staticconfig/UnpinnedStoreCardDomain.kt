/*
 * Holds an unpinned store card's title and body, each with accessibility text, plus its button.
 */
package com.quanerex.android.cash_rails.map.domain.model.staticconfig

data class UnpinnedStoreCardDomain(
    val title: String,
    val titleAccessibilityText: String,
    val body: String,
    val bodyAccessibilityText: String,
    val button: Button2
)
