/*
 * Holds store list settings: required pagination plus an optional unpinned store card.
 */
package com.quanerex.android.cash_rails.map.domain.model.staticconfig

data class ListStore(
    val pagination: PaginationDomain,
    val unpinnedStoreCard: UnpinnedStoreCardDomain?
) {
    /**
     * Prints as ListStoreDomain.
     */
    override fun toString(): String =
        "ListStoreDomain(pagination=$pagination, unpinnedStoreCard=$unpinnedStoreCard)"
}
