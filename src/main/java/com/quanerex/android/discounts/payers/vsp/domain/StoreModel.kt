/*
 * Describes a whole store page as one model: its sections, optional header and footer, lock
 * content, address, cart data, tracking, modals, redirect, message, experiments and a catalog
 * index path.
 */
package com.quanerex.android.discounts.payers.vsp.domain

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.commons.domain.Tracking
import com.quanerex.android.discounts.payers.detail.domain.model.DetailProximityModal
import com.quanerex.android.discounts.payers.detail.domain.model.Footer
import com.quanerex.android.discounts.payers.detail.domain.model.Header
import com.quanerex.android.discounts.payers.home.domain.models.address.AddressShipping
import com.quanerex.android.discounts.payers.home.domain.models.userRedirect.UserRedirect
import com.quanerex.android.discounts.payers.landing.domain.model.LandingContent
import com.quanerex.android.discounts.payers.vip.domain.Message
import com.quanerex.android.discounts.payers.vsp.domain.items.StoreItem
import com.quanerex.android.discounts.payers.vsp.domain.items.catalog.IndexPath

/**
 * Only sections and skipTabBar are non-nullable and must always be supplied; every other field may
 * be null. history and cartInfo hold untyped values, while experiments maps strings to strings.
 */
@Model
data class StoreModel (
    val header: Header?,
    val sections: List<StoreItem>,
    val skipTabBar: Boolean,
    val searchTabBar: String?,
    val footer: Footer?,
    val lock: LandingContent?,
    val history: Map<String, Any>?,
    val tracking: Tracking?,
    val address: AddressShipping?,
    val cartInfo: Map<String, Any>?,
    val userRedirect: UserRedirect?,
    val deleteCartModal: CartModal?,
    val proximityModal: DetailProximityModal?,
    val storeId: String?,
    val message: Message?,
    val experiments: Map<String, String>?,
    val indexPath: IndexPath?
)
