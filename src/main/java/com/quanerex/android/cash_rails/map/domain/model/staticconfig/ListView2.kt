/*
 * Combines a required store list and header message with an optional brand list.
 */
package com.quanerex.android.cash_rails.map.domain.model.staticconfig

data class ListView2(
    val listStore: ListStore,
    val headerMessage: HeaderMessage2,
    val listBrand: ListBrand?
) {
    /**
     * Prints as ListViewDomain.
     */
    override fun toString(): String =
        "ListViewDomain(listStore=$listStore, headerMessage=$headerMessage, listBrand=$listBrand)"
}
