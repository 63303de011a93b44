/*
 * Holds a store's type, name, brand name and thumbnail as non-null strings, plus optional
 * accessibility text.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

data class StoreDetail2(
    val type: String,
    val name: String,
    val brandName: String,
    val thumbnail: String,
    val accessibilityText: String?
) {
    override fun toString(): String {
        // The output is labeled StoreDetailDomain, and a missing accessibility text appears as
        // null.
        return "StoreDetailDomain(" +
            "type=" + type + ", " +
            "name=" + name + ", " +
            "brandName=" + brandName + ", " +
            "thumbnail=" + thumbnail + ", " +
            "accessibilityText=" + accessibilityText +
            ")"
    }
}
