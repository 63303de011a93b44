/*
 * Wraps one optional remittances card, and toString prints it as ListBrandDomain.
 */
package com.quanerex.android.cash_rails.map.domain.model.staticconfig

data class ListBrand(
    val remittancesCard: RemittancesCardDomain?
) {
    override fun toString(): String = "ListBrandDomain(remittancesCard=$remittancesCard)"
}
