/*
 * Holds, as one immutable value, the attribute objects for a store detail display: name, type
 * label, verified status and type detail are required, and the rest are nullable.
 */
package com.quanerex.android.cash_rails.ui_component.store.detail.model

import android.graphics.drawable.Drawable

data class StoreDetailAttrs(
    val name: StoreAttrs,
    val typeLabel: BrandTypeAttrs,
    val verified: StoreVerifiedAttrs,
    val rating: RatingAttrs?,
    val costMessage: CostMessageAttrs?,
    val badges: List<BadgeAttrs>?,
    val infoTextAttrs: InfoTextAttrs? = null,
    val distanceAttrs: DistanceAttrs? = null,
    val scheduleAttrs: ScheduleAttrs? = null,
    val highlightedBadge: HighlightedBadgeAttrs? = null,
    val typeDetail: TypeDetail,
    val iconStoreVerified: Drawable? = null,
    val maxTransactionLimit: MaxTransactionLimitAttrs? = null,
    val thumbnailPill: String? = null,
) {

    /**
     * A closed set of seven singleton states, so a when expression over it can be exhaustive
     * without an else branch.
     */
    sealed class TypeDetail {

        object NoStatus : TypeDetail()

        object Available : TypeDetail()

        object AvailableAlternate : TypeDetail()

        object NotAvailable : TypeDetail()

        object AvailableRegular : TypeDetail()

        object AvailableRegularAlternate : TypeDetail()

        object NotAvailableRegular : TypeDetail()
    }
}
