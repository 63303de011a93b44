/*
 * Joins the base path, the lowercased product name, the lowercased site id and the given path with
 * slashes. For example, product "Gold", site "AB" and path "home" give
 * "cards/wrapper/gold/ab/home".
 */
package com.quanerex.android.acquisition.commons.util

/**
 * Builds product-specific paths for the cards wrapper.
 *
 */
object CardsPathBuilder {
    private const val BASE_PATH = "cards/wrapper"

    fun buildPath(path: String, productSpec: ProductSpec): String {
        val nameSlug = productSpec.productName.lowercase()
        val siteId = productSpec.siteId.lowercase()
        return "$BASE_PATH/$nameSlug/$siteId/$path"
    }
}
