/*
 * Holds the assembled home data: required pagination and items, plus optional header, tracking,
 * address, redirect, lock content, auto-refresh settings, modal and floating button. mergeItems
 * returns a copy in which only the item list changes.
 */
package com.quanerex.android.discounts.payers.home.domain.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.home.domain.models.address.Address
import com.quanerex.android.discounts.payers.home.domain.models.fab.FloatingActionButton
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.domain.models.userRedirect.UserRedirect
import com.quanerex.android.discounts.payers.landing.domain.model.LandingContent

/**
 * In mergeItems, items [a, b, c] merged with updates [b2, d], where b2 has b's id, give [a, b2,
 * c]; d is dropped because no item has its id, so the list never changes length.
 */
@Model
data class HomeModel(
    val header: Header?,
    val pagination: Pagination,
    val items: List<ItemModel>,
    val itemsTracking: Map<String, Map<String, Any?>>?,
    val experiments: Map<String, String>?,
    val address: Address?,
    val userRedirect: UserRedirect?,
    val tracking: HomeTracking?,
    val lock: LandingContent?,
    val autoRefreshConfigurer: AutoRefreshConfigurerModel?,
    val modal: HomeProximityModal?,
    val fab: FloatingActionButton?
) {
    // Replaces each item by the first updated item with the same id, keeping the original order
    fun mergeItems(updatedItems: List<ItemModel>): HomeModel = copy(
        items = items.map { preMerged ->
            updatedItems.find { updated -> updated.id == preMerged.id } ?: preMerged
        }
    )
}
