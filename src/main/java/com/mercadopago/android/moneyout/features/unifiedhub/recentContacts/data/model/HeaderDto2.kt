/*
 * Carries five nullable header texts, with accessibility variants for the search and favorite
 * texts; equals, hashCode and copy come from the data class.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model

data class HeaderDto2(
    val searchText: String?,
    val favoriteText: String?,
    val titleText: String?,
    val searchTextAccessibility: String?,
    val favoriteTextAccessibility: String?,
) {
    /**
     * Labels the output Header rather than HeaderDto2; a null field prints as "null".
     */
    override fun toString(): String =
        "Header(searchText=$searchText, favoriteText=$favoriteText, titleText=$titleText, " +
            "searchTextAccessibility=$searchTextAccessibility, favoriteTextAccessibility=$favoriteTextAccessibility)"
}
