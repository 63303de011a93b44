package com.quanerex.android.cash_rails.map.presentation.insitu.model

/**
 * Keeps the children in list order; the list may be empty.
 */
data class DetailAttrs2(val children: List<ChildAttrs>) {
    // Reports itself as "DetailAttrs", without the class name's suffix.
    override fun toString(): String = "DetailAttrs(children=$children)"
}
