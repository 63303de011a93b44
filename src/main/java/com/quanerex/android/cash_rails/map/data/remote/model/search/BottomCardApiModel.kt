/*
 * Groups the parts of one bottom card, each its own nullable API model, so a response may leave
 * out any part.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.map.data.remote.model.InstructionButtonApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * No property here carries SerializedName, so each JSON key goes by the property's own name, and
 * renaming a property changes the key it expects.
 */
@Keep
@Model
internal data class BottomCardApiModel(
    val store: StoreDetailApiModel?,
    val storeVerified: StoreVerifiedApiModel?,
    val distance: DistanceApiModel?,
    val rating: RatingApiModel?,
    val schedule: ScheduleApiModel?,
    val highlightedBadge: HighlightedBadgeApiModel?,
    val infoText: InfoTextApiModel?,
    val costMessage: CostMessageApiModel?,
    val badges: List<BadgeApiModel>?,
    val buttonDeeplink: InstructionButtonApiModel?,
    val transactionLimit: MaxTransactionLimitApiModel?,
    val thumbnailPill: String?
)
