/*
 * Holds the header's search, favorite and title texts, their accessibility labels and an optional
 * formatting flag; every field is nullable.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain

data class Header2(
    val searchText: String?,
    val favoriteText: String?,
    val titleText: String?,
    val searchTextAccessibility: String?,
    val favoriteTextAccessibility: String?,
    val useAdditionalFormat: Boolean?
) {
    /**
     * Built from three concatenated pieces and labeled Header, without the 2; null fields print as
     * the text null.
     */
    override fun toString(): String =
        "Header(searchText=$searchText, favoriteText=$favoriteText, titleText=$titleText, " +
            "searchTextAccessibility=$searchTextAccessibility, favoriteTextAccessibility=$favoriteTextAccessibility, " +
            "useAdditionalFormat=$useAdditionalFormat)"
}
