package com.quanerex.android.cardform.data.model.response

/**
 * Response of the older (v1 and px_mobile) card association calls, which only return the id of
 * the associated card.
 */
data class AssociatedCardLegacy(
    override val id: String?
) : AssociatedCard
