/*
 * Pairs each suggestion layout with its lowercase string key.
 */
package com.quanerex.android.transfers_components.core.model

enum class SmartSuggestionsType(val value: String) {
    CIRCULAR("circle"),
    CARD("card")
}
