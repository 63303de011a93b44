/*
 * Pairs brand and store header texts, each with its own accessibility text, and none of the four
 * may be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.staticconfig

data class HeaderMessage2(
    val brands: String,
    val brandsAccessibilityText: String,
    val stores: String,
    val storesAccessibilityText: String
) {
    /**
     * Prints as HeaderMessageDomain, not HeaderMessage2.
     */
    override fun toString(): String =
        "HeaderMessageDomain(brands=$brands, brandsAccessibilityText=$brandsAccessibilityText, stores=$stores, " +
            "storesAccessibilityText=$storesAccessibilityText)"
}
