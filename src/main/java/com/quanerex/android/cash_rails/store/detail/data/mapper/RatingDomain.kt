/*
 * Domain rating: an optional image plus optional average and count labels, any of which may be
 * null.
 */
package com.quanerex.android.cash_rails.store.detail.data.mapper

import com.quanerex.android.cash_rails.commons.domain.model.component.LabelDomain

@SuppressWarnings("LongParameterList")
data class RatingDomain(
    val image: String?,
    val average: LabelDomain?,
    val count: LabelDomain?,
)
