/*
 * Lists the two font weights, each tagged with a lowercase text id.
 */
package com.quanerex.android.ml_cards.core.models

enum class FontWeight(val id: String) {
    REGULAR("regular"),
    SEMIBOLD("semibold");

    companion object
}
