/*
 * Bundles the data for a store's bottom card: the store, its verification and the instruction
 * button are required, while distance, rating, schedule, badges, messages, limit and thumbnail
 * pill may be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

import com.quanerex.android.cash_rails.map.domain.model.InstructionButtonDomain

internal data class BottomCardDomain(
    val store: StoreDetail2,
    val storeVerified: StoreVerified,
    val distance: DistanceDomain?,
    val rating: Rating?,
    val schedule: Schedule?,
    val highlightedBadge: HighlightedBadgeDomain?,
    val infoText: InfoTextDomain?,
    val costMessage: CostMessageDomain?,
    val badges: List<BadgeDomain>?,
    val buttonDeeplink: InstructionButtonDomain,
    val maxTransactionLimit: MaxTransactionLimit?,
    val thumbnailPill: String?
)
