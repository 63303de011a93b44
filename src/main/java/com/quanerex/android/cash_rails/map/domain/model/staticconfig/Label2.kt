/*
 * Holds one label: an odr, a title and optional accessibility text.
 */
package com.quanerex.android.cash_rails.map.domain.model.staticconfig

data class Label2(
    val odr: String,
    val title: String,
    val accessibilityText: String?
) {
    /**
     * Prints as LabelDomain.
     */
    override fun toString(): String =
        "LabelDomain(odr=$odr, title=$title, accessibilityText=$accessibilityText)"
}
