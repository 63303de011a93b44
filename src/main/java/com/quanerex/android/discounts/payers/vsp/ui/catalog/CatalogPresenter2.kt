/*
 * Pairs a CatalogItemView with a nullable CatalogItem that starts out null.
 */
package com.quanerex.android.discounts.payers.vsp.ui.catalog

import com.quanerex.android.discounts.payers.vsp.domain.items.catalog.CatalogItem

internal class CatalogPresenter2(private val view: CatalogItemView) {

    var item: CatalogItem? = null
}
